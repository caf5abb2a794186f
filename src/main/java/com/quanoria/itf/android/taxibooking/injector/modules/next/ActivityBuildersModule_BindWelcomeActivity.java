/*
 * Registers a child subcomponent that injects a WelcomeActivity, adding
 * WelcomeFragmentsProviderModule to the bindings inherited from the parent component.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindWelcomeActivity {

    /**
     * Scoped bindings are created once for each built subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = WelcomeFragmentsProviderModule.class)
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        /**
         * The activity seeded here becomes injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> { }
    }
}
