/*
 * Dagger Provider that builds a new AccountPickerFragmentSubcomponent builder on each get, tied to
 * the UsherActivitySubcomponentImpl it was given.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindUseraccountPickerFragment;

import javax.inject.Provider;

/**
 * Hands out a new AccountPickerFragmentSubcomponentBuilder for each get call.
 */
public final class AccountPickerFragmentSubcomponentBuilderProvider implements Provider<UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder> {
    /**
     * The enclosing activity subcomponent; each builder is created as an inner instance of it.
     */
    private final DaggerAppComponent.UsherActivitySubcomponentImpl component;

    public AccountPickerFragmentSubcomponentBuilderProvider(DaggerAppComponent.UsherActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder get() {
        // component.new binds the new builder to this component instance. The null argument is
        // passed on unchanged.
        return component.new AccountPickerFragmentSubcomponentBuilder(null);
    }
}
