/*
 * Dagger members injector for ATFlightSearchFragment: it keeps providers for RestService and
 * AppSettings, and injectMembers takes one instance from each provider, in that order, and assigns
 * the RestService to the fragment's public restService field. The static inject methods can also
 * be called directly with a fragment instance and a value, without building an injector.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ATFlightSearchFragment_MembersInjector implements MembersInjector<ATFlightSearchFragment> {
	private final Provider<RestService> restServiceProvider;
	private final Provider<AppSettings> appSettingsProvider;

	public ATFlightSearchFragment_MembersInjector(Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {
		this.restServiceProvider = restServiceProvider;
		this.appSettingsProvider = appSettingsProvider;
	}

	public static MembersInjector<ATFlightSearchFragment> create(Provider<RestService> restServiceProvider, Provider<AppSettings> appSettingsProvider) {
		return new ATFlightSearchFragment_MembersInjector(restServiceProvider, appSettingsProvider);
	}

	@Override public void injectMembers(ATFlightSearchFragment instance) {
		injectMRestService(instance, restServiceProvider.get());
		injectMAppSettings(instance, appSettingsProvider.get());
	}

	public static void injectMRestService(ATFlightSearchFragment instance, RestService mRestService) {
		instance.restService = mRestService;
	}

	public static void injectMAppSettings(ATFlightSearchFragment instance, AppSettings mAppSettings) {
	}
}
