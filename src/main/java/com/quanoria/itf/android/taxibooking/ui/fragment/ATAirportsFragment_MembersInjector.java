/*
 * Supplies ATAirportsFragment with its RestService and AppSettings for Dagger. The fragment reads
 * appSettings right after its own inject call in onCreate and uses restService in onViewCreated,
 * so injectMembers must finish first. Each Provider is queried once per injection. The static
 * injectMRestService and injectMAppSettings each set a single field and leave the other unchanged.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ATAirportsFragment_MembersInjector implements MembersInjector<ATAirportsFragment> {
  public final Provider<RestService> restServiceProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public ATAirportsFragment_MembersInjector(Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {  
    this.restServiceProvider = restServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ATAirportsFragment> create(Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {  
      return new ATAirportsFragment_MembersInjector(restServiceProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ATAirportsFragment instance) {  
    instance.restService = restServiceProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  public static void injectMRestService(ATAirportsFragment instance, RestService restService) {  
    instance.restService = restService;
  }

  public static void injectMAppSettings(ATAirportsFragment instance, AppSettings appSettings) {  
    instance.appSettings = appSettings;
  }
}
