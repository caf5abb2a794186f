/*
 * Declares a module whose one child subcomponent injects a BookingHistoryActivity, using the
 * parent's bindings together with BookingHistoryFragmentsProviderModule.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBookingHistoryActivity {

    /**
     * Each build of this subcomponent gets its own set of PerActivity-scoped instances.
     */
    @PerActivity
    @Subcomponent(modules = BookingHistoryFragmentsProviderModule.class)
    public interface BookingHistoryActivitySubcomponent extends AndroidInjector<BookingHistoryActivity> {
        /**
         * Build the subcomponent through this builder after seeding it with the activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookingHistoryActivity> { }
    }
}
