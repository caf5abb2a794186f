/*
 * Sets up one child subcomponent for member injection into a VerifyPhonenumberActivity, drawing on
 * VerifyPhonenumberFragmentsProviderModule plus everything the installing component already
 * provides.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindVerifyPhonenumberActivity {

    /**
     * Each built subcomponent holds its own PerActivity-scoped instances, never shared between
     * activities.
     */
    @PerActivity
    @Subcomponent(modules = VerifyPhonenumberFragmentsProviderModule.class)
    public interface VerifyPhonenumberActivitySubcomponent extends AndroidInjector<VerifyPhonenumberActivity> {
        /**
         * The parent seeds this builder with the activity, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyPhonenumberActivity> { }
    }
}
