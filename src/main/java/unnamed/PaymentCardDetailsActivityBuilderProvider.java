/*
 * Supplies builders for the payment card details activity's subcomponent. Each builder is created
 * as an inner instance of the app component, so it can reach that component's state.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;

import javax.inject.Provider;

/**
 * Hands out a new PaymentCardDetailsActivitySubcomponentBuilder for each get call.
 */
public final class PaymentCardDetailsActivityBuilderProvider implements Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> {
    /**
     * The root component every builder is bound to; set once in the constructor.
     */
    private final DaggerAppComponent component;

    public PaymentCardDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder get() {
        return component.new PaymentCardDetailsActivitySubcomponentBuilder(null);
    }
}
