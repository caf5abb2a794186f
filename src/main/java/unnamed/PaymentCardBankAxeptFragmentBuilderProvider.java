/*
 * Supplies builders for the subcomponent of the BankAxept card-add fragment. Each builder is made
 * as an inner instance of the payment card list activity's subcomponent, so every fragment
 * subcomponent hangs off the activity subcomponent that created it.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment;

import javax.inject.Provider;

/**
 * Hands out a new PaymentCardAddBankAxeptFragmentSubcomponentBuilder for each get call.
 */
public final class PaymentCardBankAxeptFragmentBuilderProvider implements Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.Builder> {
    /**
     * Fixed at construction; each builder is bound to this one instance.
     */
    private final DaggerAppComponent.PaymentCardListActivitySubcomponentImpl component;

    public PaymentCardBankAxeptFragmentBuilderProvider(DaggerAppComponent.PaymentCardListActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.Builder get() {
        return component.new PaymentCardAddBankAxeptFragmentSubcomponentBuilder(null);
    }
}
