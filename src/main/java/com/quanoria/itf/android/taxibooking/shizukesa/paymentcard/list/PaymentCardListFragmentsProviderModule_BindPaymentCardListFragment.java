/*
 * Declares a module that registers a subcomponent for injecting PaymentCardListFragment, making a
 * builder for that fragment type available to fragment injection.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.class
)
public abstract class PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment {
  /**
   * Empty module list, so all bindings come from the parent. The builder takes the fragment to be
   * injected.
   */
  @Subcomponent(modules = {})
  public interface PaymentCardListFragmentSubcomponent extends AndroidInjector<PaymentCardListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardListFragment> {
    }
  }
}
