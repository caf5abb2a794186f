/*
 * Declares a module whose one child subcomponent injects an UsherActivity, combining
 * UsherFragmentsProviderModule with bindings inherited from the parent component.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindUsherActivity {

    /**
     * Scoped bindings live once per subcomponent instance, so once per activity.
     */
    @PerActivity
    @Subcomponent(modules = UsherFragmentsProviderModule.class)
    public interface UsherActivitySubcomponent extends AndroidInjector<UsherActivity> {
        /**
         * Seeding this builder with the activity lets the activity be injected as a dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UsherActivity> { }
    }
}
