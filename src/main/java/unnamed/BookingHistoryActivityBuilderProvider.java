/*
 * Supplies builders for the booking history activity's subcomponent through the javax.inject
 * Provider interface. Every builder is an inner-class instance of the app component held here, so
 * it stays bound to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;

import javax.inject.Provider;

/**
 * Hands out a new BookingHistoryActivitySubcomponentBuilder for each get call.
 */
public final class BookingHistoryActivityBuilderProvider implements Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> {
    /**
     * Set once in the constructor and shared by all builders.
     */
    private final DaggerAppComponent component;

    public BookingHistoryActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder get() {
        return component.new BookingHistoryActivitySubcomponentBuilder(null);
    }
}
