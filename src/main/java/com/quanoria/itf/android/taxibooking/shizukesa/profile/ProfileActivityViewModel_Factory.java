/*
 * Builds a ProfileActivityViewModel from a single AppSettings provider. The constructor only
 * stores that provider; the settings are read from it each time get() is called, not when the
 * factory is created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityViewModel_Factory implements Factory<ProfileActivityViewModel> {
  public final Provider<AppSettings> appSettingsProvider;

  public ProfileActivityViewModel_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ProfileActivityViewModel get() {
    return new ProfileActivityViewModel(appSettingsProvider.get());
  }

  public static ProfileActivityViewModel_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new ProfileActivityViewModel_Factory(appSettingsProvider);
  }
}
