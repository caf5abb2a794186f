/*
 * Supplies builders for the booking fragment's subcomponent. Unlike the activity providers, the
 * enclosing instance here is a booking activity subcomponent, so each fragment subcomponent is
 * nested inside the activity subcomponent this provider was given.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule_BindBookingFragment;

import javax.inject.Provider;

/**
 * Hands out a new BookingFragmentSubcomponentBuilder for each get call.
 */
public final class BookingFragmentBuilderProvider implements Provider<BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder> {
    /**
     * Fixed at construction, so every builder from this provider hangs under this one activity
     * subcomponent.
     */
    private final DaggerAppComponent.BookingActivitySubcomponentImpl component;

    public BookingFragmentBuilderProvider(DaggerAppComponent.BookingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder get() {
        return component.new BookingFragmentSubcomponentBuilder(null);
    }
}
