/*
 * Fills the mRestService and mAppSettings fields of a FavoritesFragment. The injector keeps one
 * Provider per field, create wraps both, and injectMembers asks each provider for a value and
 * assigns it.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<RestService> restServiceProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public FavoritesFragment_MembersInjector(
      Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {
    this.restServiceProvider = restServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {
    return new FavoritesFragment_MembersInjector(restServiceProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // mRestService is assigned before mAppSettings, so if appSettingsProvider throws, the fragment
    // keeps its new RestService but gets no AppSettings.
    instance.mRestService = restServiceProvider.get();
    instance.mAppSettings = appSettingsProvider.get();
  }

  /**
   * The static setters each assign a single field from a ready value and skip the providers
   * entirely.
   */
  public static void injectMRestService(
      FavoritesFragment instance, RestService mRestService) {
    instance.mRestService = mRestService;
  }

  public static void injectMAppSettings(
      FavoritesFragment instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
