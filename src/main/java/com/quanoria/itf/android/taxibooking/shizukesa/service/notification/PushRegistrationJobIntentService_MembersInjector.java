/*
 * Injects a PushRegistrationJobIntentService with an account repository, app settings and a
 * service-level Android injector. create binds the three providers, and injectMembers takes one
 * value from each and assigns it per service instance. The three static methods each set one field
 * from a ready value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification;

import android.app.Service;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PushRegistrationJobIntentService_MembersInjector
    implements MembersInjector<PushRegistrationJobIntentService> {
  public final Provider<AccountDataRepository> accountRepositoryProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  /**
   * Keeps all three providers unresolved, so the repository and settings are not created until a
   * service is injected.
   */
  public PushRegistrationJobIntentService_MembersInjector(
      Provider<AccountDataRepository> accountRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<PushRegistrationJobIntentService> create(
      Provider<AccountDataRepository> accountRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new PushRegistrationJobIntentService_MembersInjector(
        accountRepositoryProvider, appSettingsProvider, serviceInjectorProvider);
  }

  @Override
  public void injectMembers(PushRegistrationJobIntentService instance) {
    // The account repository is read first and the service injector last. The fields are
    // independent, so this order only matters when a provider throws, which leaves the earlier
    // fields set.
    instance.accountRepository = accountRepositoryProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.serviceInjector = serviceInjectorProvider.get();
  }

  /**
   * Each static setter writes its argument as is and returns nothing. Passing null leaves that
   * field null until the next injection.
   */
  public static void injectAccountRepository(
      PushRegistrationJobIntentService instance, AccountDataRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAppSettings(
      PushRegistrationJobIntentService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Replaces the service injector on an already created service without touching its repository or
   * settings.
   */
  public static void injectServiceInjector(
      PushRegistrationJobIntentService instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
