/*
 * Dagger provider that creates registration picker fragment subcomponent builders inside one
 * sign-in activity subcomponent.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindRegistrationPickerFragment;

import javax.inject.Provider;

/**
 * Hands out a new RegistrationPickerFragmentSubcomponentBuilder for each get call.
 */
public final class RegistrationPickerFragmentSubcomponentBuilderProvider implements Provider<UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder> {
    /**
     * The activity subcomponent whose scope every created builder shares.
     */
    private final DaggerAppComponent.UsherActivitySubcomponentImpl component;

    public RegistrationPickerFragmentSubcomponentBuilderProvider(DaggerAppComponent.UsherActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder get() {
        // Inner-class creation through component.new ties the builder to this activity
        // subcomponent.
        return component.new RegistrationPickerFragmentSubcomponentBuilder(null);
    }
}
