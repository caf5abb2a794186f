/*
 * Creates the GoogleMapsService binding by handing a Retrofit from its Provider to the module,
 * which builds the service interface from it. The result is checked for null before it is
 * returned.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.data.GoogleMapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideGoogleMapsServiceFactory implements Factory<GoogleMapsService> {
  public final NetModule module;
  public final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideGoogleMapsServiceFactory(
      NetModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsService get() {  
    // Resolves a Retrofit and creates the service interface again on each call.
    return Preconditions.checkNotNull(
        module.provideGoogleMapsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideGoogleMapsServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideGoogleMapsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetModule#provideGoogleMapsService(Retrofit)}. */
  public static GoogleMapsService proxyProvideGoogleMapsService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGoogleMapsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
