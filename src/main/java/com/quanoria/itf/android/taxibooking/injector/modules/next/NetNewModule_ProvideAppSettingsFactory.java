/*
 * Supplies AppSettings on demand: each get resolves SharedPreferences and Moshi through their
 * providers and passes both to NetNewModule.provideAppSettings. No result is kept here, so every
 * get call runs the module method again.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.SharedPreferences;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetNewModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  /**
   * The module instance whose provideAppSettings builds the value, used by every get call.
   */
  public final NetNewModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Moshi> moshiProvider;

  public NetNewModule_ProvideAppSettingsFactory(NetNewModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppSettings get() {
    // Preferences are resolved before Moshi, because Java evaluates arguments left to right.
    return proxyProvideAppSettings(module, preferencesProvider.get(), moshiProvider.get());
  }

  /**
   * Static creator equal to the constructor; the providers are stored, not resolved, until get
   * runs.
   */
  public static NetNewModule_ProvideAppSettingsFactory create(NetNewModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new NetNewModule_ProvideAppSettingsFactory(module, preferencesProvider, moshiProvider);
  }

  public static AppSettings proxyProvideAppSettings(NetNewModule instance,
      SharedPreferences preferences, Moshi moshi) {
    // A null from the module method throws a NullPointerException with this message, so null never
    // reaches dependants.
    return Preconditions.checkNotNull(instance.provideAppSettings(preferences, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
