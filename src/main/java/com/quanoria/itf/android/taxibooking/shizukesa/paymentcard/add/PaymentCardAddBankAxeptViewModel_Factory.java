/*
 * Builds a PaymentCardAddBankAxeptViewModel from a card data repository provider. create and the
 * constructor only keep the provider, and no repository is obtained until get is called.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add;

import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardAddBankAxeptViewModel_Factory implements Factory<PaymentCardAddBankAxeptViewModel> {
  public final Provider<CardDataRepository> cardDataRepositoryProvider;

  public PaymentCardAddBankAxeptViewModel_Factory(
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    this.cardDataRepositoryProvider = cardDataRepositoryProvider;
  }

  /**
   * Each call constructs a new view model and asks the provider for the repository at that moment,
   * so separate calls never share a view model instance.
   */
  @Override
  public PaymentCardAddBankAxeptViewModel get() {
    return new PaymentCardAddBankAxeptViewModel(cardDataRepositoryProvider.get());
  }

  public static PaymentCardAddBankAxeptViewModel_Factory create(
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    return new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
  }
}
