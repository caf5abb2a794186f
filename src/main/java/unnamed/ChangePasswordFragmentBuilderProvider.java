/*
 * Supplies builders for the change password fragment's subcomponent. The enclosing instance is the
 * change password activity's subcomponent, so each fragment subcomponent is nested inside that
 * activity subcomponent rather than directly under the app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule_BindChangePasswordFragment;

import javax.inject.Provider;

/**
 * Hands out a new ChangePasswordFragmentSubcomponentBuilder for each get call.
 */
public final class ChangePasswordFragmentBuilderProvider implements Provider<ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder> {
    /**
     * Final, so this provider never yields builders for a different activity subcomponent.
     */
    private final DaggerAppComponent.ChangePasswordActivitySubcomponentImpl component;

    public ChangePasswordFragmentBuilderProvider(DaggerAppComponent.ChangePasswordActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder get() {
        return component.new ChangePasswordFragmentSubcomponentBuilder(null);
    }
}
