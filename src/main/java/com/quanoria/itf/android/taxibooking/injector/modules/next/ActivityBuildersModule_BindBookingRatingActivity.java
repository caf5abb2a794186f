/*
 * Sets up a child subcomponent that fills the injected members of a BookingRatingActivity, adding
 * BookingRatingFragmentsProviderModule to the bindings inherited from whichever component installs
 * this module.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBookingRatingActivity {

    /**
     * Scoped objects created here live as long as this subcomponent instance.
     */
    @PerActivity
    @Subcomponent(modules = BookingRatingFragmentsProviderModule.class)
    public interface BookingRatingActivitySubcomponent extends AndroidInjector<BookingRatingActivity> {
        /**
         * The activity passed to this builder becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookingRatingActivity> { }
    }
}
