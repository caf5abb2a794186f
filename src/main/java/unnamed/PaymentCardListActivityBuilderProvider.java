/*
 * Supplies builders for the payment card list activity's subcomponent. Each builder is made as an
 * inner instance of the app component and so is bound to it.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardActivity;

import javax.inject.Provider;

/**
 * Hands out a new PaymentCardListActivitySubcomponentBuilder for each get call.
 */
public final class PaymentCardListActivityBuilderProvider implements Provider<ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent.Builder> {
    /**
     * Set once; the same app component backs every builder this provider returns.
     */
    private final DaggerAppComponent component;

    public PaymentCardListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent.Builder get() {
        return component.new PaymentCardListActivitySubcomponentBuilder(null);
    }
}
