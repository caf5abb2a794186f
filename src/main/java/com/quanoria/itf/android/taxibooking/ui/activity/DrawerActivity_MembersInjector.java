/*
 * Dagger members injector that fills DrawerActivity's three public @Inject fields from providers.
 * injectMembers calls get() on each provider once per call, so whether an activity receives a
 * shared or a fresh instance depends on the provider. The static inject methods set a single field
 * directly, without any provider.
 */
package com.quanoria.itf.android.taxibooking.ui.activity;

import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are final and set once, through the constructor or create.
 */
public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<DatabaseAdapter> databaseAdapterProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public DrawerActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
  }

  /**
   * Only forwards to the constructor.
   */
  public static MembersInjector<DrawerActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider) {
    return new DrawerActivity_MembersInjector(
        appSettingsProvider, databaseAdapterProvider, internetConnectionServiceProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // Assigns settings, database adapter and connection service in that order;
    // DrawerActivity.onCreate reads them right after injection.
    instance.mAppSettings = appSettingsProvider.get();
    instance.mDatabaseAdapter = databaseAdapterProvider.get();
    instance.mInternetConnectionService = internetConnectionServiceProvider.get();
  }

  /**
   * Sets one field from a ready instance and leaves the other fields untouched.
   */
  public static void injectMAppSettings(DrawerActivity instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMDatabaseAdapter(
      DrawerActivity instance, DatabaseAdapter mDatabaseAdapter) {
    instance.mDatabaseAdapter = mDatabaseAdapter;
  }

  public static void injectMInternetConnectionService(
      DrawerActivity instance, InternetConnectionService mInternetConnectionService) {
    instance.mInternetConnectionService = mInternetConnectionService;
  }
}
