/*
 * Produces the OkHttp Cache through NetNewModule.provideOkHttpCache. Each get fetches the
 * Application from its provider and passes it to the module, and no Cache is kept between calls.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetNewModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  public final NetNewModule module;

  /**
   * The Application is resolved only when get runs, not when the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public NetNewModule_ProvideOkHttpCacheFactory(NetNewModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return proxyProvideOkHttpCache(module, applicationProvider.get());
  }

  public static NetNewModule_ProvideOkHttpCacheFactory create(NetNewModule module,
      Provider<Application> applicationProvider) {
    return new NetNewModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application get the cache directly. A null result throws
   * a NullPointerException.
   */
  public static Cache proxyProvideOkHttpCache(NetNewModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
