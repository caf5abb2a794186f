/*
 * Builds ChangePasswordViewModel instances by constructor injection from an account repository
 * provider and a settings provider. Each get call asks both providers again and returns a new view
 * model, so the factory caches nothing between calls.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores both providers without resolving them, so creating the factory never touches the
   * repository or settings.
   */
  public ChangePasswordViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository is fetched before the settings, matching the constructor's parameter order.
    // Two calls to get yield two distinct view models.
    return new ChangePasswordViewModel(
        accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
  }
}
