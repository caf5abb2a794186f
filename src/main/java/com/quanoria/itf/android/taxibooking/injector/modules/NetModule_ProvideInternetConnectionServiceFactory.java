/*
 * Supplies an InternetConnectionService by resolving a Context and a RestService from the two
 * stored providers and passing them to NetModule.provideInternetConnectionService. The get method
 * does this afresh on every call, so any single-instance behaviour has to come from whatever wraps
 * this factory. A null result from the module method is turned into a NullPointerException
 * carrying the message below instead of being returned.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideInternetConnectionServiceFactory implements Factory<InternetConnectionService> {
  public final NetModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RestService> restServiceProvider;

  public NetModule_ProvideInternetConnectionServiceFactory(NetModule module,
      Provider<Context> contextProvider, Provider<RestService> restServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public InternetConnectionService get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // RestService provider. If either provider throws, the module method never runs.
    return Preconditions.checkNotNull(
        module.provideInternetConnectionService(contextProvider.get(), restServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideInternetConnectionServiceFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<RestService> restServiceProvider) {
    return new NetModule_ProvideInternetConnectionServiceFactory(module, contextProvider, restServiceProvider);
  }

  public static InternetConnectionService proxyProvideInternetConnectionService(NetModule instance,
      Context context, RestService restService) {
    return Preconditions.checkNotNull(
        instance.provideInternetConnectionService(context, restService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
