/*
 * Creates OrderDataRepository objects for Dagger. The constructor only keeps the TaxiApi and
 * Retrofit providers, and each get() resolves both and constructs a new repository from them. Any
 * sharing of dependencies comes from the providers' scoping.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderDataRepository_Factory implements Factory<OrderDataRepository> {
  public final Provider<TaxiApi> taxiApiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public OrderDataRepository_Factory(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    this.taxiApiProvider = taxiApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDataRepository get() {
    // A new repository is built on every call, and both providers are queried each time.
    return new OrderDataRepository(taxiApiProvider.get(), retrofitProvider.get());
  }

  public static OrderDataRepository_Factory create(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    return new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
  }
}
