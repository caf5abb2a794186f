/*
 * Builds a ProfileLoyaltyViewModel from three dependencies held as providers: account and loyalty
 * repositories and app settings. Nothing is read at construction. Every get() call asks all three
 * providers in turn and passes their results straight to the view model's constructor.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountRepository;
import com.quanoria.itf.android.taxibooking.lib.data.repository.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLoyaltyViewModel_Factory implements Factory<ProfileLoyaltyViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public ProfileLoyaltyViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ProfileLoyaltyViewModel get() {
    // Providers are queried left to right, matching the constructor's parameter order; a failure
    // in one stops the later ones from being asked.
    return new ProfileLoyaltyViewModel(accountRepositoryProvider.get(), loyaltyRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static ProfileLoyaltyViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Static entry point equivalent to the public constructor.
    return new ProfileLoyaltyViewModel_Factory(accountRepositoryProvider, loyaltyRepositoryProvider, appSettingsProvider);
  }
}
