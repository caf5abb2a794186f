/*
 * Builds a ProfileDetailsViewModel from an account data repository and app settings, each taken
 * from its own provider at the moment get() is called. create() and the constructor only hold the
 * two providers, so building the factory does not touch either dependency.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsViewModel_Factory implements Factory<ProfileDetailsViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public ProfileDetailsViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ProfileDetailsViewModel get() {
    // Argument order follows the ProfileDetailsViewModel constructor: repository first, settings
    // second.
    return new ProfileDetailsViewModel(accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static ProfileDetailsViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
  }
}
