/*
 * Supplies builders for the booking details activity's subcomponent through the javax.inject
 * Provider interface. Each builder is created with the app component stored below as its enclosing
 * instance, so what it builds belongs to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;

import javax.inject.Provider;

/**
 * Hands out a new BookingDetailsActivitySubcomponentBuilder for each get call.
 */
public final class BookingDetailsActivityBuilderProvider implements Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> {
    private final DaggerAppComponent component;

    public BookingDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder get() {
        // A fresh builder on every call means no builder state carries over from one injection to
        // the next.
        return component.new BookingDetailsActivitySubcomponentBuilder(null);
    }
}
