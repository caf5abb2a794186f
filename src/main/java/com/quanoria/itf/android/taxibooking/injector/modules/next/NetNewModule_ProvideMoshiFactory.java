/*
 * Returns the Moshi built by NetNewModule.provideMoshi, calling that method on each get without
 * keeping the result.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetNewModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final NetNewModule module;

  public NetNewModule_ProvideMoshiFactory(NetNewModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return proxyProvideMoshi(module);
  }

  public static NetNewModule_ProvideMoshiFactory create(NetNewModule module) {
    return new NetNewModule_ProvideMoshiFactory(module);
  }

  public static Moshi proxyProvideMoshi(NetNewModule instance) {
    // A null Moshi throws a NullPointerException here, at the point of creation.
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
