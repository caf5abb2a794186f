/*
 * Assembles the google_api Retrofit from three inputs: the shared Gson, the base OkHttpClient and
 * the Google interceptor, each drawn from its own Provider. get resolves all three, in the order
 * gson, client and interceptor, hands them to the module and rejects a null result.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.data.interceptors.GoogleApiInterceptor;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  public final NetModule module;
  public final Provider<Gson> gsonProvider;
  /**
   * Should supply the shared base client. The module copies it with newBuilder, so the client
   * supplied here is not changed.
   */
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<GoogleApiInterceptor> interceptorProvider;

  public NetModule_ProvideGoogleRetrofitFactory(
      NetModule module, 
      Provider<Gson> gsonProvider, 
      Provider<OkHttpClient> clientProvider, 
      Provider<GoogleApiInterceptor> interceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {  
    // All three Providers are queried on every call, and the module builds a new Retrofit and a
    // new client copy each time. Any single-instance guarantee must come from a wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        module.provideGoogleRetrofit(gsonProvider.get(), clientProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideGoogleRetrofitFactory create(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<GoogleApiInterceptor> interceptorProvider) {
    return new NetModule_ProvideGoogleRetrofitFactory(module, gsonProvider, clientProvider, interceptorProvider);
  }

  /** Proxies {@link NetModule#provideGoogleRetrofit(Gson, OkHttpClient, GoogleApiInterceptor)}. */
  public static Retrofit proxyProvideGoogleRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient, GoogleApiInterceptor googleApiInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideGoogleRetrofit(gson, okHttpClient, googleApiInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
