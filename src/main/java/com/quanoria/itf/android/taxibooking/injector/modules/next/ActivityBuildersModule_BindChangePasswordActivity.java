/*
 * Declares a module carrying one child subcomponent that injects a ChangePasswordActivity, with
 * ChangePasswordFragmentsProviderModule layered over the parent's bindings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindChangePasswordActivity {

    /**
     * PerActivity scope yields one instance per subcomponent build, so one per activity.
     */
    @PerActivity
    @Subcomponent(modules = ChangePasswordFragmentsProviderModule.class)
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
        /**
         * Seed this builder with the activity before building, so the activity is injectable.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> { }
    }
}
