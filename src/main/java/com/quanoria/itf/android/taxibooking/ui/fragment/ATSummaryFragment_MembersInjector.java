/*
 * Sets the fragment's restService and appSettings fields, either together from two providers in
 * injectMembers or one at a time through the static methods.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ATSummaryFragment_MembersInjector implements MembersInjector<ATSummaryFragment> {
  public final Provider<RestService> restServiceProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public ATSummaryFragment_MembersInjector(Provider<RestService> restServiceProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.restServiceProvider = restServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ATSummaryFragment> create(
      Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {
    return new ATSummaryFragment_MembersInjector(restServiceProvider, appSettingsProvider);
  }

  /**
   * Each call asks both providers for a value and writes it straight into the fragment's public
   * fields.
   */
  @Override
  public void injectMembers(ATSummaryFragment instance) {
    instance.restService = restServiceProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  /**
   * Sets one field without a provider, leaving the other field as it is.
   */
  public static void injectMRestService(
      ATSummaryFragment instance, RestService restService) {
    instance.restService = restService;
  }

  public static void injectMAppSettings(
      ATSummaryFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
