/*
 * Declares a module whose child subcomponent injects a CountrySelectorActivity, adding
 * CountrySelectorFragmentsProviderModule to the bindings inherited from the parent component.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindCountrySelectorActivity {

    /**
     * Scoped instances are kept per subcomponent, so two activities never share them.
     */
    @PerActivity
    @Subcomponent(modules = CountrySelectorFragmentsProviderModule.class)
    public interface CountrySelectorActivitySubcomponent extends AndroidInjector<CountrySelectorActivity> {
        /**
         * The activity seeded into this builder becomes available for injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountrySelectorActivity> { }
    }
}
