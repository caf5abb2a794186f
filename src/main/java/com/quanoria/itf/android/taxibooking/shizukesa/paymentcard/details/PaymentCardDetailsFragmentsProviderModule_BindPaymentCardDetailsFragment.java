/*
 * Declares a module that registers a subcomponent for injecting PaymentCardDetailsFragment, so
 * fragment injection can find a builder for that fragment type.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.class
)
public abstract class PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment {
  /**
   * Lists no modules of its own, so every binding it needs comes from its parent component. Its
   * builder takes the fragment instance that is to be injected.
   */
  @Subcomponent(modules = {})
  public interface PaymentCardDetailsFragmentSubcomponent extends AndroidInjector<PaymentCardDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsFragment> {
    }
  }
}
