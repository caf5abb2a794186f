/*
 * Builds BookingPresenter instances for Dagger. It holds one Provider per constructor argument,
 * and get pulls a value from each, constructs the presenter and then calls attachToView on it
 * through BookingPresenter_MembersInjector. The static create builds the factory from the six
 * providers. newBookingPresenter calls the constructor directly and skips the attachToView step.
 */
package com.quanoria.itf.android.taxibooking.mvp.booking;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.service.rx.ReverseGeocodeObservable;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPresenter_Factory implements Factory<BookingPresenter> {
  /**
   * Providers are kept instead of values so that each get call asks them again; whether this
   * yields new objects depends on how each binding is scoped.
   */
  public final Provider<BookingContract.View> viewProvider;

  public final Provider<RestService> restServiceProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<RxBus> rxBusProvider;

  public final Provider<Order> orderProvider;

  public final Provider<ReverseGeocodeObservable> reverseGeocodeObservableProvider;

  public BookingPresenter_Factory(
      Provider<BookingContract.View> viewProvider,
      Provider<RestService> restServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Order> orderProvider,
      Provider<ReverseGeocodeObservable> reverseGeocodeObservableProvider) {
    this.viewProvider = viewProvider;
    this.restServiceProvider = restServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.rxBusProvider = rxBusProvider;
    this.orderProvider = orderProvider;
    this.reverseGeocodeObservableProvider = reverseGeocodeObservableProvider;
  }

  @Override
  public BookingPresenter get() {
    BookingPresenter instance =
        new BookingPresenter(
            viewProvider.get(),
            restServiceProvider.get(),
            appSettingsProvider.get(),
            rxBusProvider.get(),
            orderProvider.get(),
            reverseGeocodeObservableProvider.get());
    // This runs only after the constructor returns, so attachToView is called on a fully built
    // presenter; removing it would return presenters on which attachToView never ran.
    BookingPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static BookingPresenter_Factory create(
      Provider<BookingContract.View> viewProvider,
      Provider<RestService> restServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Order> orderProvider,
      Provider<ReverseGeocodeObservable> reverseGeocodeObservableProvider) {
    return new BookingPresenter_Factory(
        viewProvider,
        restServiceProvider,
        appSettingsProvider,
        rxBusProvider,
        orderProvider,
        reverseGeocodeObservableProvider);
  }

  /** Proxies {@link BookingPresenter#BookingPresenter(BookingContract.View, RestService, AppSettings, RxBus, Order, ReverseGeocodeObservable)} */
  public static BookingPresenter newBookingPresenter(
      BookingContract.View view,
      RestService restService,
      AppSettings appSettings,
      RxBus rxBus,
      Order order,
      ReverseGeocodeObservable reverseGeocodeObservable) {
    // Unlike get, no attachToView call follows here, so that step is left to the caller.
    return new BookingPresenter(
        view, restService, appSettings, rxBus, order, reverseGeocodeObservable);
  }
}
