/*
 * Dagger factory that builds BookingViewModel from an order repository, app settings and a card
 * repository. Each get call asks all three providers for a value and passes them to the
 * constructor, so every call constructs a new view model. create is a static shortcut for the
 * constructor with the same parameter order.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  public final Provider<OrderDataRepository> orderDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<CardDataRepository> cardDataRepositoryProvider;

  public BookingViewModel_Factory(
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.cardDataRepositoryProvider = cardDataRepositoryProvider;
  }

  @Override
  public BookingViewModel get() {
    // The argument order must match the BookingViewModel constructor: orders, then settings, then
    // cards. Reordering the providers would break the build or, for matching types, wire the wrong
    // value.
    return new BookingViewModel(
        orderDataRepositoryProvider.get(),
        appSettingsProvider.get(),
        cardDataRepositoryProvider.get());
  }

  public static BookingViewModel_Factory create(
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardDataRepository> cardDataRepositoryProvider) {
    return new BookingViewModel_Factory(
        orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
  }
}
