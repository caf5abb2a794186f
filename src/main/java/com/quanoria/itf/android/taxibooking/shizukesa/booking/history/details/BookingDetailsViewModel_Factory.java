/*
 * Creates BookingDetailsViewModel instances from an order repository and an RxJava Scheduler, each
 * supplied by a provider. Nothing is cached here: every get builds a new view model and queries
 * both providers again. Any sharing of the repository or scheduler therefore comes from how those
 * providers are bound.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details;

import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  public final Provider<OrderDataRepository> orderDataRepositoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  public BookingDetailsViewModel_Factory(Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Arguments follow the constructor's order, repository first and scheduler second. A provider
   * that throws stops construction, and no view model is returned.
   */
  @Override
  public BookingDetailsViewModel get() {
    return new BookingDetailsViewModel(orderDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static BookingDetailsViewModel_Factory create(
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
  }
}
