/*
 * Provides SharedPreferences by resolving the Application from its provider and passing it to
 * NetModule.provideSharedPreferences. Each get call repeats both steps, and a null result raises a
 * NullPointerException. The module's provideAppSettings takes SharedPreferences as an input, so
 * preferences obtained this way can feed AppSettings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Calls provideSharedPreferences directly with an Application already at hand, under the same
   * non-null rule as get.
   */
  public static SharedPreferences proxyProvidesSharedPreferences(NetModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
