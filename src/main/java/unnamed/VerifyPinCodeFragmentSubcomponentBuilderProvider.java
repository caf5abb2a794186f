/*
 * Supplies builders for the PIN code verification fragment's subcomponent. They are created as
 * inner instances of the usher activity subcomponent held here, so the fragment's graph sits under
 * that activity's scope.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindVerifyPinCodeFragment;

import javax.inject.Provider;

/**
 * Hands out a new VerifyPinCodeFragmentSubcomponentBuilder for each get call.
 */
public final class VerifyPinCodeFragmentSubcomponentBuilderProvider implements Provider<UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.UsherActivitySubcomponentImpl component;

    public VerifyPinCodeFragmentSubcomponentBuilderProvider(DaggerAppComponent.UsherActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder get() {
        // A null component is not caught earlier and makes this qualified new throw
        // NullPointerException.
        return component.new VerifyPinCodeFragmentSubcomponentBuilder(null);
    }
}
