/*
 * Dagger factory that makes a new CardsViewModel on each get call, passing in a card repository
 * taken from the stored provider at that moment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking;

import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  public final Provider<CardDataRepository> cardDataRepositoryProvider;

  public CardsViewModel_Factory(Provider<CardDataRepository> cardDataRepositoryProvider) {
    this.cardDataRepositoryProvider = cardDataRepositoryProvider;
  }

  @Override
  public CardsViewModel get() {
    // The repository is fetched on each call rather than held, so the binding's scope decides
    // whether view models share it.
    return new CardsViewModel(cardDataRepositoryProvider.get());
  }

  public static CardsViewModel_Factory create(
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    return new CardsViewModel_Factory(cardDataRepositoryProvider);
  }
}
