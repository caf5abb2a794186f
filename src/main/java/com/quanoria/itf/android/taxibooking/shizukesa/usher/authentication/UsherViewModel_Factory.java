/*
 * Creates an UsherViewModel from the account data repository, so a Dagger component can build the
 * view model through the Factory interface.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsherViewModel_Factory implements Factory<UsherViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public UsherViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  @Override
  public UsherViewModel get() {
    // Asks the provider anew on each call, so each view model receives whatever that provider's
    // scope hands out, whether a shared repository or a fresh one.
    return new UsherViewModel(accountDataRepositoryProvider.get());
  }

  public static UsherViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new UsherViewModel_Factory(accountDataRepositoryProvider);
  }
}
