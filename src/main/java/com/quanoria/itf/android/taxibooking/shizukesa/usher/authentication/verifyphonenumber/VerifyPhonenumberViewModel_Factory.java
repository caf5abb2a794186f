/*
 * Creates a new VerifyPhonenumberViewModel on each get call from an AccountDataRepository and
 * AppSettings pulled from their providers at that time.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonenumberViewModel_Factory
    implements Factory<VerifyPhonenumberViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public VerifyPhonenumberViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * The repository is fetched before the settings, matching the view model's constructor order.
   * There is no null check, so a null from either provider reaches the constructor.
   */
  @Override
  public VerifyPhonenumberViewModel get() {
    return new VerifyPhonenumberViewModel(
        accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order; both providers are kept, not
   * resolved, until get runs.
   */
  public static VerifyPhonenumberViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new VerifyPhonenumberViewModel_Factory(
        accountDataRepositoryProvider, appSettingsProvider);
  }
}
