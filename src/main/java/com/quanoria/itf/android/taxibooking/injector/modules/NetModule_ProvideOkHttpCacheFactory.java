/*
 * Produces the OkHttp Cache by resolving the Application from its provider and passing it to
 * NetModule.provideCache. Each get repeats the module call, and a null result is reported as a
 * NullPointerException instead of being returned.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Calls provideCache directly with an Application the caller already has, skipping the provider
   * but keeping the same non-null rule.
   */
  public static Cache proxyProvideOkHttpCache(NetModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideCache(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
