/*
 * Builds a ForgotPasswordViewModel from an account data repository and app settings, each taken
 * from its own provider, so a Dagger component can create the view model through the Factory
 * interface.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both providers are queried on every call, so sharing of the repository or settings between
    // view models follows their providers' scopes, not this factory.
    return new ForgotPasswordViewModel(accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
  }
}
