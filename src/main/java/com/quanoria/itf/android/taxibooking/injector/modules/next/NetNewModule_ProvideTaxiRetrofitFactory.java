/*
 * Supplies the Retrofit instance by reading a Moshi, an OkHttpClient and a Context from their
 * providers and passing them to NetNewModule.provideTaxiRetrofit. It sits between the OkHttpClient
 * factory and the TaxiApi factory. Resolving TaxiApi reads Retrofit, and Retrofit reads the
 * client, whose factory in turn reads the cache and the interceptors. A null Retrofit is rejected
 * before it is returned.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetNewModule_ProvideTaxiRetrofitFactory implements Factory<Retrofit> {
  public final NetNewModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public NetNewModule_ProvideTaxiRetrofitFactory(
      NetNewModule module, 
      Provider<Moshi> moshiProvider, 
      Provider<OkHttpClient> clientProvider, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read left to right: Moshi, then the client, then the Context. Resolving
    // the client here can trigger the whole client build chain.
    Retrofit provided = module.provideTaxiRetrofit(moshiProvider.get(), clientProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor, with the same three providers in the same order.
   */
  public static NetNewModule_ProvideTaxiRetrofitFactory create(
      NetNewModule module, 
      Provider<Moshi> moshiProvider, 
      Provider<OkHttpClient> clientProvider, 
      Provider<Context> contextProvider) {
    return new NetNewModule_ProvideTaxiRetrofitFactory(module, moshiProvider, clientProvider, contextProvider);
  }

  /** Proxies {@link NetNewModule#provideTaxiRetrofit(Moshi,OkHttpClient,Context)}. */
  public static Retrofit proxyProvideTaxiRetrofit(NetNewModule instance, Moshi moshi, OkHttpClient client, Context context) {
    // Variant for callers that already hold all three dependencies. Nothing is resolved from the
    // graph, but the non-null rule still applies.
    Retrofit provided = instance.provideTaxiRetrofit(moshi, client, context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
