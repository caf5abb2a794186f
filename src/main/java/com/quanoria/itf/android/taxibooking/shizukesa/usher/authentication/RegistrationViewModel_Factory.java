/*
 * Builds a RegistrationViewModel on request from two providers, one for the account data
 * repository and one for app settings, so a Dagger component can obtain the view model through the
 * Factory interface without calling its constructor directly.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public RegistrationViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Both providers are asked again on every call, so whether the repository and settings are
    // shared between view models depends on how those providers are scoped, not on this factory.
    return new RegistrationViewModel(accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
  }
}
