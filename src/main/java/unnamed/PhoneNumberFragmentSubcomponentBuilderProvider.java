/*
 * Supplies builders for the phone number fragment's subcomponent in the authentication flow. Each
 * builder is an inner instance of the Usher activity's subcomponent, so the fragment graph is tied
 * to that activity.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindPhonenumberFragment;

import javax.inject.Provider;

/**
 * Hands out a new PhoneNumberFragmentSubcomponentBuilder for each get call.
 */
public final class PhoneNumberFragmentSubcomponentBuilderProvider implements Provider<UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder> {
    /**
     * The activity subcomponent every builder is created on; set once and never replaced.
     */
    private final DaggerAppComponent.UsherActivitySubcomponentImpl component;

    public PhoneNumberFragmentSubcomponentBuilderProvider(DaggerAppComponent.UsherActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder get() {
        return component.new PhoneNumberFragmentSubcomponentBuilder(null);
    }
}
