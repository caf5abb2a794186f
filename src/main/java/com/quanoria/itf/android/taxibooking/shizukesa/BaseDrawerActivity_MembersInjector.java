/*
 * Dagger members injector for BaseDrawerActivity. injectMembers pulls one AppSettings and one
 * Analytics from its providers and assigns them straight to the activity's fields. It has no
 * static per-field inject methods, so injection here goes only through injectMembers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDrawerActivity_MembersInjector implements MembersInjector<BaseDrawerActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public BaseDrawerActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseDrawerActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider) {
    return new BaseDrawerActivity_MembersInjector(appSettingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseDrawerActivity instance) {
    // The fields are written directly, so they must stay visible to this package.
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
