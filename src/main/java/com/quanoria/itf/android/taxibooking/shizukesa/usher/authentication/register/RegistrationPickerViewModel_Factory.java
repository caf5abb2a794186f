/*
 * Builds a new RegistrationPickerViewModel on each get call, passing it an AccountDataRepository
 * and AppSettings fetched from their providers at that moment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPickerViewModel_Factory
    implements Factory<RegistrationPickerViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public RegistrationPickerViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Unlike the module factories, this makes no null check. Whatever the providers return goes
   * straight into the view model's constructor, repository first, then settings.
   */
  @Override
  public RegistrationPickerViewModel get() {
    return new RegistrationPickerViewModel(
        accountDataRepositoryProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; neither provider is
   * resolved until get runs.
   */
  public static RegistrationPickerViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new RegistrationPickerViewModel_Factory(
        accountDataRepositoryProvider, appSettingsProvider);
  }
}
