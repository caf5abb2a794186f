/*
 * Builds AppSettings by pulling SharedPreferences and Moshi from the stored providers and passing
 * them to NetModule.provideAppSettings. That is the module method called by both get and
 * proxyProvideNewAppSettings. Each get call asks both providers again and invokes the module
 * method again, because nothing is cached here. A null from the module becomes a
 * NullPointerException carrying the message below.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.SharedPreferences;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideNewAppSettingsFactory implements Factory<AppSettings> {
  public final NetModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Moshi> moshiProvider;

  public NetModule_ProvideNewAppSettingsFactory(NetModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppSettings get() {
    // Preferences are resolved before Moshi because call arguments evaluate left to right. If
    // either provider throws, provideAppSettings is not reached.
    return Preconditions.checkNotNull(
        module.provideAppSettings(preferencesProvider.get(), moshiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideNewAppSettingsFactory create(NetModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new NetModule_ProvideNewAppSettingsFactory(module, preferencesProvider, moshiProvider);
  }

  public static AppSettings proxyProvideNewAppSettings(NetModule instance,
      SharedPreferences preferences, Moshi moshi) {
    return Preconditions.checkNotNull(
        instance.provideAppSettings(preferences, moshi), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
