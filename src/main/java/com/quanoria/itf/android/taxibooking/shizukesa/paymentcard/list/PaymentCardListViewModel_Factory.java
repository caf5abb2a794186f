/*
 * Builds a PaymentCardListViewModel from a card data repository provider. The provider is only
 * stored until get is called.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardListViewModel_Factory implements Factory<PaymentCardListViewModel> {
  public final Provider<CardDataRepository> cardDataRepositoryProvider;

  public PaymentCardListViewModel_Factory(Provider<CardDataRepository> cardDataRepositoryProvider) {
    this.cardDataRepositoryProvider = cardDataRepositoryProvider;
  }

  /**
   * Each call returns a new view model built with whatever repository the provider gives at that
   * moment.
   */
  @Override
  public PaymentCardListViewModel get() {
    return new PaymentCardListViewModel(cardDataRepositoryProvider.get());
  }

  public static PaymentCardListViewModel_Factory create(
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    return new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
  }
}
