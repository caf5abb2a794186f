/*
 * Registers a child subcomponent that fills the injected members of a UserProfileDetailsActivity,
 * with UserProfileDetailsFragmentsProviderModule added to the installing component's bindings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindUserProfileDetailsActivity {

    /**
     * PerActivity instances are shared only within a single built subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = UserProfileDetailsFragmentsProviderModule.class)
    public interface UserProfileDetailsActivitySubcomponent extends AndroidInjector<UserProfileDetailsActivity> {
        /**
         * Built by the parent after seeding it with the activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserProfileDetailsActivity> { }
    }
}
