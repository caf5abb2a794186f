/*
 * Supplies builders for the booking activity's subcomponent through the javax.inject Provider
 * interface. Each builder is created as an inner-class instance of the app component held here, so
 * it is tied to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;

import javax.inject.Provider;

/**
 * Hands out a new BookingActivitySubcomponentBuilder for each get call.
 */
public final class BookingActivityBuilderProvider implements Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> {
    /**
     * The enclosing instance of every builder. It is final, so it never changes after
     * construction.
     */
    private final DaggerAppComponent component;

    public BookingActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder get() {
        return component.new BookingActivitySubcomponentBuilder(null);
    }
}
