/*
 * Wraps BookingModule.provideActivityContext in a Factory so the graph can hand out the Context
 * given to the module. Both get and the static proxy go straight to the module and throw on null.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvideActivityContextFactory implements Factory<Context> {
  public final BookingModule module;

  public BookingModule_ProvideActivityContextFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {  
    // This class applies no scope itself: every get reaches the module. A module built with a null
    // context makes this throw.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModule_ProvideActivityContextFactory create(BookingModule module) {
    return new BookingModule_ProvideActivityContextFactory(module);
  }

  /** Proxies {@link BookingModule#provideActivityContext()}. */
  public static Context proxyProvideActivityContext(BookingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
