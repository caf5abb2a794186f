/*
 * Wraps NetModule.provideGson so the graph can inject the configured Gson, with a null check on
 * both entry points.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  public final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {  
    // Each call reaches the module, which builds a new Gson with the fixed date pattern.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetModule#provideGson()}. */
  public static Gson proxyProvideGson(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
