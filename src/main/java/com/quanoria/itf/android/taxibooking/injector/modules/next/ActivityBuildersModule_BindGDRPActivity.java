/*
 * Declares a module registering a child subcomponent that injects a GDPRActivity, combining
 * GDPRFragmentsProviderModule with the parent's bindings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindGDRPActivity {

    /**
     * PerActivity bindings are held once for each built subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = GDPRFragmentsProviderModule.class)
    public interface GDPRActivitySubcomponent extends AndroidInjector<GDPRActivity> {
        /**
         * Seeding this builder with the activity makes the activity itself injectable.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GDPRActivity> { }
    }
}
