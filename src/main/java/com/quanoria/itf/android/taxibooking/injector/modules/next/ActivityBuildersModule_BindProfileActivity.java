/*
 * Sets up one child subcomponent that injects a ProfileActivity, adding
 * ProfileFragmentsProviderModule to the bindings inherited from the parent.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindProfileActivity {

    /**
     * A scoped binding is created once per built subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = ProfileFragmentsProviderModule.class)
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        /**
         * The activity seeded here becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> { }
    }
}
