/*
 * Supplies LoginUsingEmailFragmentSubcomponent builders. The enclosing instance is an
 * UsherActivitySubcomponentImpl rather than the app component, so each builder created in get
 * belongs to that activity subcomponent. One provider always works against the same stored
 * instance.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindLoginUsingEmailFragment;

import javax.inject.Provider;

/**
 * Hands out a new LoginUsingEmailFragmentSubcomponentBuilder for each get call.
 */
public final class LoginUsingEmailFragmentSubcomponentBuilderProvider implements Provider<UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder> {
    /**
     * Final and set only by the constructor.
     */
    private final DaggerAppComponent.UsherActivitySubcomponentImpl component;

    public LoginUsingEmailFragmentSubcomponentBuilderProvider(DaggerAppComponent.UsherActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder get() {
        return component.new LoginUsingEmailFragmentSubcomponentBuilder(null);
    }
}
