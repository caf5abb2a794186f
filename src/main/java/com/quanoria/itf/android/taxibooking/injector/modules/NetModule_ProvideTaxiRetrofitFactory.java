/*
 * Builds the Retrofit instance from a Gson and an OkHttpClient, each taken from its provider and
 * passed to NetModule.provideTaxiRetrofit. Within the module, provideOkHttpClient returns an
 * OkHttpClient and provideRestService takes a Retrofit as its only input, so the client feeds
 * Retrofit and Retrofit feeds RestService. Each get call repeats the lookups and the module call.
 * A null Retrofit raises a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideTaxiRetrofitFactory implements Factory<Retrofit> {
  public final NetModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideTaxiRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideTaxiRetrofit(gsonProvider.get(), clientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideTaxiRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideTaxiRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Calls the module method directly with a caller-supplied Gson and client, bypassing both
   * providers.
   */
  public static Retrofit proxyProvideTaxiRetrofit(NetModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideTaxiRetrofit(gson, client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
