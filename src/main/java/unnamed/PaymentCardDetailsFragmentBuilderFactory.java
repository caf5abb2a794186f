/*
 * Supplies builders for the payment card details fragment's subcomponent through the Provider
 * interface. Each builder is an inner instance of the details activity's subcomponent, so the
 * fragment's graph belongs to that activity.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment;

import javax.inject.Provider;

/**
 * Hands out a new PaymentCardDetailsFragmentSubcomponentBuilder for each get call.
 */
public final class PaymentCardDetailsFragmentBuilderFactory implements Provider<PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder> {
    /**
     * Parent subcomponent of the details activity; every builder made here is bound to it.
     */
    private final DaggerAppComponent.PaymentCardDetailsActivitySubcomponentImpl component;

    public PaymentCardDetailsFragmentBuilderFactory(DaggerAppComponent.PaymentCardDetailsActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder get() {
        return component.new PaymentCardDetailsFragmentSubcomponentBuilder(null);
    }
}
