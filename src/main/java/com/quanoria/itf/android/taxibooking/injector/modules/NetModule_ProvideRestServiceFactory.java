/*
 * Yields the RestService by taking a Retrofit instance from its provider and passing it to
 * NetModule.provideRestService. Each get call fetches Retrofit again and calls the module method
 * again. A null service raises a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.data.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRestServiceFactory implements Factory<RestService> {
  public final NetModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRestServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestService get() {
    return Preconditions.checkNotNull(
        module.provideRestService(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideRestServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRestServiceFactory(module, retrofitProvider);
  }

  /**
   * Serves callers that already hold a NetModule and a Retrofit: it calls provideRestService
   * directly, with the same null rule as get.
   */
  public static RestService proxyProvideRestService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRestService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
