/*
 * Creates the TaxiApiInterceptor from AppSettings and RxBus, both taken from stored providers and
 * passed to NetModule.provideTaxiApiInterceptor. In the same module, provideOkHttpClient takes a
 * TaxiApiInterceptor as one of its inputs, and provideAppSettings is the method that makes
 * AppSettings from SharedPreferences and Moshi. Each get repeats the lookups and the module call,
 * and a null interceptor raises a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiInterceptor;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideTaxiApiInterceptorFactory implements Factory<TaxiApiInterceptor> {
  public final NetModule module;

  public final Provider<AppSettings> settingsProvider;

  public final Provider<RxBus> busProvider;

  public NetModule_ProvideTaxiApiInterceptorFactory(NetModule module,
      Provider<AppSettings> settingsProvider, Provider<RxBus> busProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
  }

  @Override
  public TaxiApiInterceptor get() {
    // Settings are resolved before the bus because arguments evaluate left to right.
    return Preconditions.checkNotNull(
        module.provideTaxiApiInterceptor(settingsProvider.get(), busProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideTaxiApiInterceptorFactory create(NetModule module,
      Provider<AppSettings> settingsProvider, Provider<RxBus> busProvider) {
    return new NetModule_ProvideTaxiApiInterceptorFactory(module, settingsProvider, busProvider);
  }

  public static TaxiApiInterceptor proxyProvideTaxiApiInterceptor(NetModule instance,
      AppSettings settings, RxBus bus) {
    return Preconditions.checkNotNull(
        instance.provideTaxiApiInterceptor(settings, bus), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
