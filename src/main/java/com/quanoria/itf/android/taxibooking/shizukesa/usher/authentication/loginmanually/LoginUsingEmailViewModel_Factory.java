/*
 * Creates a LoginUsingEmailViewModel on each get call from an account repository and app settings,
 * each obtained from its provider only when get runs.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUsingEmailViewModel_Factory implements Factory<LoginUsingEmailViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public LoginUsingEmailViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LoginUsingEmailViewModel get() {
    // Passes the repository, then the settings, matching the constructor's parameter order.
    // Because get builds a new object every time, any reuse of one view model across calls must
    // come from whatever holds it, not from this factory.
    return new LoginUsingEmailViewModel(
        accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static LoginUsingEmailViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new LoginUsingEmailViewModel_Factory(
        accountDataRepositoryProvider, appSettingsProvider);
  }
}
