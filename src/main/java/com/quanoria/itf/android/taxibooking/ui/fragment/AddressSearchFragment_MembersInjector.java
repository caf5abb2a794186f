/*
 * Fills the restService field of an AddressSearchFragment. create wraps a Provider, and
 * injectMembers asks that provider for a RestService each time it runs.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.data.RestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchFragment_MembersInjector
    implements MembersInjector<AddressSearchFragment> {
  public final Provider<RestService> restServiceProvider;

  public AddressSearchFragment_MembersInjector(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  public static MembersInjector<AddressSearchFragment> create(
      Provider<RestService> restServiceProvider) {
    return new AddressSearchFragment_MembersInjector(restServiceProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    instance.restService = restServiceProvider.get();
  }

  /**
   * Sets restService to a given instance directly, bypassing the provider, and needs no injector
   * object.
   */
  public static void injectMRestService(
      AddressSearchFragment instance, RestService restService) {
    instance.restService = restService;
  }
}
