/*
 * Hands out the Moshi instance built by NetModule.provideMoshi, calling that method once per get
 * and rejecting a null result with a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final NetModule module;

  public NetModule_ProvideMoshiFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return Preconditions.checkNotNull(
        module.provideMoshi(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideMoshiFactory create(NetModule module) {
    return new NetModule_ProvideMoshiFactory(module);
  }

  /**
   * Applies the same null check as get, for a caller that already holds the module instance; no
   * provider is involved.
   */
  public static Moshi proxyProvideMoshi(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoshi(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
