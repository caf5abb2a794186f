/*
 * Dagger factory that constructs a BookingListViewModel from an order repository and an
 * io.reactivex Scheduler. It queries both providers on every get, so each call yields a new view
 * model.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history;

import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BookingListViewModel_Factory implements Factory<BookingListViewModel> {
  public final Provider<OrderDataRepository> orderDataRepositoryProvider;

  /**
   * An RxJava 2 Scheduler, unlike the RxJava 1 types in the rx service package; the view model
   * receives whichever scheduler the graph binds.
   */
  public final Provider<Scheduler> schedulerProvider;

  public BookingListViewModel_Factory(
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BookingListViewModel get() {
    // The argument order follows the constructor: repository first, scheduler second.
    return new BookingListViewModel(
        orderDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static BookingListViewModel_Factory create(
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BookingListViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
  }
}
