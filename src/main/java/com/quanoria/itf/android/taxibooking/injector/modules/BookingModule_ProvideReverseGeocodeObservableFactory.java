/*
 * Builds a ReverseGeocodeObservable from the module and a Context supplied by the graph. The
 * constructor stores both the module and a Context Provider. Each get asks that Provider for a
 * context, hands it to the module and rejects a null result.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.service.rx.ReverseGeocodeObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideReverseGeocodeObservableFactory implements Factory<ReverseGeocodeObservable> {
  public final BookingModule module;
  public final Provider<Context> contextProvider;

  public BookingModule_ProvideReverseGeocodeObservableFactory(
      BookingModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReverseGeocodeObservable get() {  
    // Both the context lookup and the construction repeat on every call, so each injection
    // receives a new ReverseGeocodeObservable.
    return Preconditions.checkNotNull(
        module.provideReverseGeocodeObservable(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModule_ProvideReverseGeocodeObservableFactory create(BookingModule module, Provider<Context> contextProvider) {
    return new BookingModule_ProvideReverseGeocodeObservableFactory(module, contextProvider);
  }

  /** Proxies {@link BookingModule#provideReverseGeocodeObservable(Context)}. */
  public static ReverseGeocodeObservable proxyProvideReverseGeocodeObservable(BookingModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideReverseGeocodeObservable(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
