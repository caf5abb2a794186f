/*
 * Declares a module, in the list package, that registers a subcomponent for injecting
 * PaymentCardAddBankAxeptFragment, so that add-card fragment can be injected alongside the list
 * screen.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.class
)
public abstract class PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment {
  /**
   * Has no modules of its own and depends on parent bindings. Its builder receives the add-card
   * fragment instance to inject.
   */
  @Subcomponent(modules = {})
  public interface PaymentCardAddBankAxeptFragmentSubcomponent extends AndroidInjector<PaymentCardAddBankAxeptFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardAddBankAxeptFragment> {
    }
  }
}
