/*
 * Dagger provider that creates builders for the forgot-password reset password fragment
 * subcomponent inside a forgot-password activity subcomponent.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment;

import javax.inject.Provider;

/**
 * Hands out a new ForgotPasswordResetPasswordFragmentSubcomponentBuilder for each get call.
 */
public final class ResetPasswordFragmentBuilderProvider implements Provider<ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent.Builder> {
    /**
     * The activity subcomponent that every builder from this provider is created within.
     */
    private final DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl component;

    public ResetPasswordFragmentBuilderProvider(DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent.Builder get() {
        // Creation goes through component.new, so each builder belongs to this activity
        // subcomponent and is made fresh per call.
        return component.new ForgotPasswordResetPasswordFragmentSubcomponentBuilder(null);
    }
}
