/*
 * Builds AccountDataRepository objects for Dagger. The constructor only stores the two providers,
 * and each get() call pulls a TaxiApi and a Retrofit from them and passes both to a new
 * repository. Whether those dependencies are shared between repositories depends on how the
 * providers are scoped.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  public final Provider<TaxiApi> taxiApiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AccountDataRepository_Factory(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    this.taxiApiProvider = taxiApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataRepository get() {
    // Both providers are queried on every call, so two get() calls return two distinct
    // repositories.
    return new AccountDataRepository(taxiApiProvider.get(), retrofitProvider.get());
  }

  public static AccountDataRepository_Factory create(Provider<TaxiApi> taxiApiProvider, Provider<Retrofit> retrofitProvider) {
    return new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
  }
}
