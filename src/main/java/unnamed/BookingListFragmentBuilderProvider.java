/*
 * Supplies builders for the booking list fragment's subcomponent. The enclosing instance is the
 * booking history activity's subcomponent, so each list fragment subcomponent is nested inside
 * that activity subcomponent rather than directly under the app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule_BindBookingListFragment;

import javax.inject.Provider;

/**
 * Hands out a new BookingListFragmentSubcomponentBuilder for each get call.
 */
public final class BookingListFragmentBuilderProvider implements Provider<BookingHistoryFragmentsProviderModule_BindBookingListFragment.BookingListFragmentSubcomponent.Builder> {
    /**
     * Final, so this provider never yields builders for a different history activity subcomponent.
     */
    private final DaggerAppComponent.BookingHistoryActivitySubcomponentImpl component;

    public BookingListFragmentBuilderProvider(DaggerAppComponent.BookingHistoryActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BookingHistoryFragmentsProviderModule_BindBookingListFragment.BookingListFragmentSubcomponent.Builder get() {
        return component.new BookingListFragmentSubcomponentBuilder(null);
    }
}
