/*
 * Sets up one child subcomponent that injects the members of a ForgotPasswordActivity, with
 * bindings from ForgotPasswordFragmentsProviderModule added to those of the component installing
 * this module.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindForgotPasswordActivity {

    /**
     * Each build creates fresh PerActivity-scoped instances that live as long as this
     * subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = ForgotPasswordFragmentsProviderModule.class)
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        /**
         * Seed with the activity instance, then build, to get this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> { }
    }
}
