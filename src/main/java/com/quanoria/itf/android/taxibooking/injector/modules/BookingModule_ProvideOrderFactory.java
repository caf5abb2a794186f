/*
 * Wraps BookingModule.provideOrder in a Factory so the graph can inject an Order. Nothing is
 * cached in this class.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.model.Order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideOrderFactory implements Factory<Order> {
  public final BookingModule module;

  public BookingModule_ProvideOrderFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public Order get() {  
    // Each call yields a different Order with its own GUID, because provideOrder constructs a new
    // one every time.
    return Preconditions.checkNotNull(
        module.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModule_ProvideOrderFactory create(BookingModule module) {
    return new BookingModule_ProvideOrderFactory(module);
  }

  /** Proxies {@link BookingModule#provideOrder()}. */
  public static Order proxyProvideOrder(BookingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
