/*
 * Builds a new ContactProviderViewModel on every get from an account repository taken from its
 * provider. The repository is requested again on each call, and its reuse depends on how the
 * provider is bound.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact;

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactProviderViewModel_Factory implements Factory<ContactProviderViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public ContactProviderViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  /**
   * A throwing repository provider prevents construction, and the exception passes to the caller.
   */
  @Override
  public ContactProviderViewModel get() {
    return new ContactProviderViewModel(accountDataRepositoryProvider.get());
  }

  public static ContactProviderViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
  }
}
