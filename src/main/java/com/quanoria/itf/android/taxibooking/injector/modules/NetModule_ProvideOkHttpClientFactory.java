/*
 * Assembles the OkHttpClient by drawing a Cache, a TaxiApiInterceptor and an
 * HttpLoggingInterceptor from three stored providers and handing them to
 * NetModule.provideOkHttpClient. Every get call asks all three providers again before calling the
 * module method, so requesting a client means requesting each of its inputs as well. A null client
 * is rejected with a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<TaxiApiInterceptor> interceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Only stores the providers. No input is resolved and the module is not called until get runs.
   */
  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<TaxiApiInterceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order fixes the call order: the cache first, then the API interceptor, then the
    // logging interceptor.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), interceptorProvider.get(), loggingInterceptorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<TaxiApiInterceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, interceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance, Cache cache,
      TaxiApiInterceptor interceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, interceptor, loggingInterceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
