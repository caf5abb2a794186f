/*
 * Supplies builders for the booking rating activity's subcomponent through the javax.inject
 * Provider interface. Each builder is created as an inner-class instance of the app component held
 * here, which binds it to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;

import javax.inject.Provider;

/**
 * Hands out a new BookingRatingActivitySubcomponentBuilder for each get call.
 */
public final class BookingRatingActivityBuilderProvider implements Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> {
    /**
     * Set once and used as the outer instance for every builder.
     */
    private final DaggerAppComponent component;

    public BookingRatingActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder get() {
        return component.new BookingRatingActivitySubcomponentBuilder(null);
    }
}
