/*
 * Fills a MainActivity's injected fields from five providers: injectMembers calls get() on each
 * provider once and assigns the result to the matching field on the instance, so every call may
 * hand over whatever instance the provider returns at that moment. create is a static factory with
 * the same arguments as the constructor. injectMRxBus and injectMRestService set one field each
 * from a ready value, without using any provider. MainActivity.onCreate triggers the injection
 * through the application's component before it uses rxBus, restService or mAppSettings.
 */
package com.quanoria.itf.android.taxibooking;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<DatabaseAdapter> databaseAdapterProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public final Provider<RxBus> rxBusProvider;

  public final Provider<RestService> restServiceProvider;

  public MainActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RestService> restServiceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.rxBusProvider = rxBusProvider;
    this.restServiceProvider = restServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RestService> restServiceProvider) {
    return new MainActivity_MembersInjector(
        appSettingsProvider, databaseAdapterProvider, internetConnectionServiceProvider, rxBusProvider, restServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order of assignments does not matter; the fields are independent and none is read during
    // injection.
    instance.mAppSettings = appSettingsProvider.get();
    instance.mDatabaseAdapter = databaseAdapterProvider.get();
    instance.mInternetConnectionService = internetConnectionServiceProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.restService = restServiceProvider.get();
  }

  public static void injectMRxBus(MainActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectMRestService(
      MainActivity instance, RestService restService) {
    instance.restService = restService;
  }
}
