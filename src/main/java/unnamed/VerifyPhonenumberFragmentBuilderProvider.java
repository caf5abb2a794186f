/*
 * Supplies builders for the phone number verification fragment's subcomponent. It holds the
 * verification activity's subcomponent rather than the app component, so each builder is an inner
 * instance created within that activity scope.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment;

import javax.inject.Provider;

/**
 * Hands out a new VerifyPhonenumberFragmentSubcomponentBuilder for each get call.
 */
public final class VerifyPhonenumberFragmentBuilderProvider implements Provider<VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent.Builder> {
    /**
     * Fixed at construction, so all builders handed out share this one enclosing activity
     * subcomponent.
     */
    private final DaggerAppComponent.VerifyPhonenumberActivitySubcomponentImpl component;

    public VerifyPhonenumberFragmentBuilderProvider(DaggerAppComponent.VerifyPhonenumberActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent.Builder get() {
        return component.new VerifyPhonenumberFragmentSubcomponentBuilder(null);
    }
}
