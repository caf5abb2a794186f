/*
 * Creates CardDataRepository objects for Dagger. The TaxiApi and Retrofit providers are kept as
 * given, and each get() resolves both of them and hands the results to a new repository. Sharing
 * of the API or Retrofit instance is decided by the providers' scoping.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CardDataRepository_Factory implements Factory<CardDataRepository> {
  public final Provider<TaxiApi> taxiApiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public CardDataRepository_Factory(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    this.taxiApiProvider = taxiApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDataRepository get() {
    // Each call builds a new repository, so nothing is cached by this factory.
    return new CardDataRepository(taxiApiProvider.get(), retrofitProvider.get());
  }

  public static CardDataRepository_Factory create(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    return new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
  }
}
