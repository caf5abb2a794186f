/*
 * Registers a child subcomponent that performs member injection on a BookingDetailsActivity,
 * combining the bindings inherited from the installing component with those of
 * BookingDetailsProviderModule.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBookingDetailsActivity {
    /**
     * PerActivity bindings are shared within one built subcomponent, never across activities.
     */
    @PerActivity
    @Subcomponent(modules = {BookingDetailsProviderModule.class})
    public interface BookingDetailsActivitySubcomponent extends AndroidInjector<BookingDetailsActivity> {
        // The parent creates the subcomponent through this builder, seeded with the activity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookingDetailsActivity> { }
    }
}
