/*
 * A Dagger members injector for ATFlightsFragment. It holds a Provider of RestService, and
 * injectMembers assigns the provider's get() result to the fragment's public mRestService field on
 * each call.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ATFlightsFragment_MembersInjector implements MembersInjector<ATFlightsFragment> {
  public final Provider<RestService> restServiceProvider;
  
  public ATFlightsFragment_MembersInjector(Provider<RestService> paramProvider) {
    this.restServiceProvider = paramProvider;
  }
  
  public static MembersInjector<ATFlightsFragment> create(Provider<RestService> paramProvider) {
    return new ATFlightsFragment_MembersInjector(paramProvider);
  }
  
  /**
   * A static variant that assigns the given RestService directly, without using the provider.
   */
  public static void injectMRestService(ATFlightsFragment paramATFlightsFragment, RestService paramRestService) {
    paramATFlightsFragment.mRestService = paramRestService;
  }
  
  @Override
  public void injectMembers(ATFlightsFragment paramATFlightsFragment) {
    paramATFlightsFragment.mRestService = this.restServiceProvider.get();
  }
}
