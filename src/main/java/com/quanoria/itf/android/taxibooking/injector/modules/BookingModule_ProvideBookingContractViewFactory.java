/*
 * Makes the view passed to BookingModule available to the graph as BookingContract.View. get and
 * the static proxy both read it from the module and reject null.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideBookingContractViewFactory implements Factory<BookingContract.View> {
  public final BookingModule module;

  public BookingModule_ProvideBookingContractViewFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingContract.View get() {  
    // The view is fixed when the module is constructed. A module built with a null view makes
    // every call here throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBookingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModule_ProvideBookingContractViewFactory create(BookingModule module) {
    return new BookingModule_ProvideBookingContractViewFactory(module);
  }

  /** Proxies {@link BookingModule#provideBookingContractView()}. */
  public static BookingContract.View proxyProvideBookingContractView(BookingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBookingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
