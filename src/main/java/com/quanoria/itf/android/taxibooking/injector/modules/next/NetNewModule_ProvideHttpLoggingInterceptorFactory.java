/*
 * Hands out the HttpLoggingInterceptor built by NetNewModule, calling
 * provideHttpLoggingInterceptor again on every get because no instance is kept here.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetNewModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetNewModule module;

  public NetNewModule_ProvideHttpLoggingInterceptorFactory(NetNewModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static NetNewModule_ProvideHttpLoggingInterceptorFactory create(NetNewModule module) {
    return new NetNewModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Static path for a caller that holds the module and does not need the factory object. A null
   * return fails at once with a NullPointerException.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetNewModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
