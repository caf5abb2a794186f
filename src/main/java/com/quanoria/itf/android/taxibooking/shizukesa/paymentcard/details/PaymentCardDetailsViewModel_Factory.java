/*
 * Builds a PaymentCardDetailsViewModel from a card data repository provider. Construction and
 * create only keep the provider until get is called.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details;

import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardDetailsViewModel_Factory implements Factory<PaymentCardDetailsViewModel> {
  public final Provider<CardDataRepository> cardDataRepositoryProvider;

  public PaymentCardDetailsViewModel_Factory(Provider<CardDataRepository> cardDataRepositoryProvider) {
    this.cardDataRepositoryProvider = cardDataRepositoryProvider;
  }

  /**
   * Creates a new view model on every call, asking the provider for the repository each time.
   */
  @Override
  public PaymentCardDetailsViewModel get() {
    return new PaymentCardDetailsViewModel(cardDataRepositoryProvider.get());
  }

  public static PaymentCardDetailsViewModel_Factory create(
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    return new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
  }
}
