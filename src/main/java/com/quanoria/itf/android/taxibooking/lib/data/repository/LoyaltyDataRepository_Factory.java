/*
 * Builds LoyaltyDataRepository objects for Dagger. Every get() resolves the single TaxiApi
 * provider and passes it to a new repository.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDataRepository_Factory implements Factory<LoyaltyDataRepository> {
  public final Provider<TaxiApi> taxiApiProvider;

  public LoyaltyDataRepository_Factory(Provider<TaxiApi> taxiApiProvider) {
    this.taxiApiProvider = taxiApiProvider;
  }

  @Override
  public LoyaltyDataRepository get() {
    // No instance is cached here, so repeated calls yield distinct repositories.
    return new LoyaltyDataRepository(taxiApiProvider.get());
  }

  public static LoyaltyDataRepository_Factory create(Provider<TaxiApi> taxiApiProvider) {
    return new LoyaltyDataRepository_Factory(taxiApiProvider);
  }
}
