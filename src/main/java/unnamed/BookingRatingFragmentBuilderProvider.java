/*
 * Supplies builders for the booking rating fragment's subcomponent. The enclosing instance is the
 * booking rating activity's subcomponent, so each fragment subcomponent built this way is nested
 * inside that activity subcomponent and not directly under the app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragmentsProviderModule_BindRatingFragment;

import javax.inject.Provider;

/**
 * Hands out a new BookingRatingFragmentSubcomponentBuilder for each get call.
 */
public final class BookingRatingFragmentBuilderProvider implements Provider<BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent.Builder> {
    /**
     * Fixed at construction, so all builders from this provider belong to this one activity
     * subcomponent.
     */
    private final DaggerAppComponent.BookingRatingActivitySubcomponentImpl component;

    public BookingRatingFragmentBuilderProvider(DaggerAppComponent.BookingRatingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent.Builder get() {
        return component.new BookingRatingFragmentSubcomponentBuilder(null);
    }
}
