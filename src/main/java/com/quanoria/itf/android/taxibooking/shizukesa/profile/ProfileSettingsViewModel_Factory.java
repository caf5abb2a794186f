/*
 * Builds a ProfileSettingsViewModel from an account data repository, app settings and an RxJava
 * Scheduler, all supplied through providers. The constructor and create() only store the three
 * providers. get() reads each one and passes the values to a new view model, so every call
 * produces a separate instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  /**
   * Which Scheduler this yields is decided by whatever binds the provider; the factory passes it
   * on unchanged.
   */
  public final Provider<Scheduler> schedulerProvider;

  public ProfileSettingsViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    return new ProfileSettingsViewModel(accountDataRepositoryProvider.get(), appSettingsProvider.get(), schedulerProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Scheduler> schedulerProvider) {
    return new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
  }
}
