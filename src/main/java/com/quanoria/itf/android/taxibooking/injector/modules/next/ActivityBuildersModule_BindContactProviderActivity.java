/*
 * Registers one child subcomponent for member injection into a ContactProviderActivity, drawing on
 * ContactProviderFragmentsProviderModule plus everything the installing component already binds.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindContactProviderActivity {

    /**
     * A scoped binding is created at most once for each built subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = ContactProviderFragmentsProviderModule.class)
    public interface ContactProviderActivitySubcomponent extends AndroidInjector<ContactProviderActivity> {
        /**
         * Builder through which the parent seeds the activity and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactProviderActivity> { }
    }
}
