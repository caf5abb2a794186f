/*
 * Supplies an OkHttpClient to the dependency graph by pulling a Cache and three interceptors from
 * their providers and handing them to NetNewModule.provideOkHttpClient. The constructor only
 * stores the module and the providers, and no provider is read until get() runs. Each get() call
 * reads every provider again and calls the module again, because this class keeps no built client
 * of its own. The result is checked before it is returned, so a module method that returns null
 * fails right here with a NullPointerException instead of later at the client's first use.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor;
import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One instance stands for one binding. The module and the four providers are fixed at construction
 * and are shared by every get() call.
 */
public final class NetNewModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetNewModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<TaxiApiHeadersInterceptor> headersInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public NetNewModule_ProvideOkHttpClientFactory(
      NetNewModule module, 
      Provider<Cache> cacheProvider, 
      Provider<TaxiApiHeadersInterceptor> headersInterceptorProvider, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in argument order, cache first and authentication last. If any
    // provider throws, the module method is never reached.
    OkHttpClient provided = module.provideOkHttpClient(cacheProvider.get(), headersInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticationInterceptorProvider.get());
    // The message names the rule being enforced: a @Provides method without @Nullable may not
    // return null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor. It takes the same five arguments in the same order and
   * does no extra work.
   */
  public static NetNewModule_ProvideOkHttpClientFactory create(
      NetNewModule module, 
      Provider<Cache> cacheProvider, 
      Provider<TaxiApiHeadersInterceptor> headersInterceptorProvider, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetNewModule_ProvideOkHttpClientFactory(module, cacheProvider, headersInterceptorProvider, loggingInterceptorProvider, authenticationInterceptorProvider);
  }

  /** Proxies {@link NetNewModule#provideOkHttpClient(Cache,TaxiApiHeadersInterceptor,HttpLoggingInterceptor,AuthenticationInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetNewModule instance, Cache cache, TaxiApiHeadersInterceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor) {
    // Same null rule as get(), but the caller passes ready objects rather than providers, so
    // nothing is resolved from the graph here.
    OkHttpClient provided = instance.provideOkHttpClient(cache, headersInterceptor, loggingInterceptor, authenticationInterceptor);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
