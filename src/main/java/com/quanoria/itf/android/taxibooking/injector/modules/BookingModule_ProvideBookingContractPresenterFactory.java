/*
 * Turns a BookingPresenter from the graph into the BookingContract.Presenter binding. The
 * constructor stores the module and a Provider for the presenter. get then pulls a presenter from
 * that Provider, passes it through the module and rejects a null result.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideBookingContractPresenterFactory implements Factory<BookingContract.Presenter> {
  public final BookingModule module;
  public final Provider<BookingPresenter> presenterProvider;

  public BookingModule_ProvideBookingContractPresenterFactory(
      BookingModule module, 
      Provider<BookingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookingContract.Presenter get() {  
    // presenterProvider.get runs anew on each call, so whether the same presenter comes back
    // depends on how that Provider is scoped.
    return Preconditions.checkNotNull(
        module.provideBookingContractPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModule_ProvideBookingContractPresenterFactory create(BookingModule module, Provider<BookingPresenter> presenterProvider) {
    return new BookingModule_ProvideBookingContractPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link BookingModule#provideBookingContractPresenter(BookingPresenter)}. */
  public static BookingContract.Presenter proxyProvideBookingContractPresenter(BookingModule instance, BookingPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideBookingContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
