/*
 * Supplies FavoritesDataRepository objects to Dagger by resolving the stored TaxiApi provider and
 * passing the result into a new repository on every get() call.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesDataRepository_Factory implements Factory<FavoritesDataRepository> {
  public final Provider<TaxiApi> taxiApiProvider;

  public FavoritesDataRepository_Factory(Provider<TaxiApi> taxiApiProvider) {
    this.taxiApiProvider = taxiApiProvider;
  }

  @Override
  public FavoritesDataRepository get() {
    // Each call constructs a fresh repository, and the provider is consulted each time.
    return new FavoritesDataRepository(taxiApiProvider.get());
  }

  public static FavoritesDataRepository_Factory create(Provider<TaxiApi> taxiApiProvider) {
    return new FavoritesDataRepository_Factory(taxiApiProvider);
  }
}
