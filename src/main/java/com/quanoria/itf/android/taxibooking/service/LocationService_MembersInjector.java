/*
 * Fills LocationService's injected rxBus field. injectMembers takes a value from the stored
 * provider, while the static injectMRxBus assigns a given bus directly. One of them has to run
 * before the service posts events, since rxBus is null until then.
 */
package com.quanoria.itf.android.taxibooking.service;

import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  public final Provider<RxBus> rxBusProvider;

  public LocationService_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public void injectMembers(LocationService instance) {
    instance.rxBus = rxBusProvider.get();
  }

  public static MembersInjector<LocationService> create(Provider<RxBus> rxBusProvider) {
    return new LocationService_MembersInjector(rxBusProvider);
  }

  public static void injectMRxBus(LocationService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
