/*
 * Dagger members injector for BaseActivity. It holds providers for AppSettings and Analytics, and
 * injectMembers asks each provider for a value and writes the values into the activity, settings
 * first. The two static inject methods each set one field from a value the caller supplies, with
 * no provider involved.
 */
package com.quanoria.itf.android.taxibooking.shizukesa;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(appSettingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Both providers are queried on every injection, so whether two activities share an instance
    // depends on how each binding is scoped.
    injectAppSettings(instance, appSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAppSettings(BaseActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
