/*
 * Declares a module holding one child subcomponent that injects members into a BookingActivity,
 * drawing on the installing component's bindings plus BookingFragmentsProviderModule.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBookingActivity {

    /**
     * Scoped bindings exist once per built subcomponent, so once per injected activity.
     */
    @PerActivity
    @Subcomponent(modules = BookingFragmentsProviderModule.class)
    public interface BookingActivitySubcomponent extends AndroidInjector<BookingActivity> {
        /**
         * Seeding this builder with the activity lets that instance itself be injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookingActivity> { }
    }
}
