/*
 * Supplies builders for the forgot-password email verification fragment's subcomponent. It holds
 * the forgot-password activity subcomponent, so each builder is an inner instance of that
 * activity's scope.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment;

import javax.inject.Provider;

/**
 * Hands out a new ForgotPasswordVerifyEmailAdrFragmentSubcomponentBuilder for each get call.
 */
public final class VerifyEmailAdrFragmentBuilderProvider implements Provider<ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent.Builder> {
    /**
     * Set once in the constructor; every builder from get is created inside this activity
     * subcomponent instance.
     */
    private final DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl component;

    public VerifyEmailAdrFragmentBuilderProvider(DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent.Builder get() {
        // Without a component this throws NullPointerException from the qualified new.
        return component.new ForgotPasswordVerifyEmailAdrFragmentSubcomponentBuilder(null);
    }
}
