/*
 * Builds a new BookingRatingViewModel on each get, passing the order repository from its provider.
 * The repository is fetched again on every call, so any reuse depends on the provider's binding.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating;

import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRatingViewModel_Factory implements Factory<BookingRatingViewModel> {
  public final Provider<OrderDataRepository> orderDataRepositoryProvider;

  public BookingRatingViewModel_Factory(
      Provider<OrderDataRepository> orderDataRepositoryProvider) {
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
  }

  /**
   * If the repository provider throws, no view model is created and the exception propagates.
   */
  @Override
  public BookingRatingViewModel get() {
    return new BookingRatingViewModel(orderDataRepositoryProvider.get());
  }

  public static BookingRatingViewModel_Factory create(
      Provider<OrderDataRepository> orderDataRepositoryProvider) {
    return new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
  }
}
