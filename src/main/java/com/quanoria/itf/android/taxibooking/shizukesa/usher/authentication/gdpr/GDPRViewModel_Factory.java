/*
 * Builds a new GDPRViewModel each time get is called, passing the account repository first and the
 * app settings second. Both are pulled from their providers at that moment, not when the factory
 * is created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDPRViewModel_Factory implements Factory<GDPRViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public GDPRViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public GDPRViewModel get() {
    // The argument order must match the GDPRViewModel constructor: repository, then settings. If
    // either provider throws, no view model is built.
    return new GDPRViewModel(accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static GDPRViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
  }
}
