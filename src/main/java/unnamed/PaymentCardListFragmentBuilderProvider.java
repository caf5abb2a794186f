/*
 * Supplies builders for the payment card list fragment's subcomponent. Each builder is an inner
 * instance of the list activity's subcomponent, the same parent type the BankAxept fragment
 * builder provider takes.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment;

import javax.inject.Provider;

/**
 * Hands out a new PaymentCardListFragmentSubcomponentBuilder for each get call.
 */
public final class PaymentCardListFragmentBuilderProvider implements Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder> {
    /**
     * Activity subcomponent fixed at construction; every builder is bound to it.
     */
    private final DaggerAppComponent.PaymentCardListActivitySubcomponentImpl component;

    public PaymentCardListFragmentBuilderProvider(DaggerAppComponent.PaymentCardListActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder get() {
        return component.new PaymentCardListFragmentSubcomponentBuilder(null);
    }
}
