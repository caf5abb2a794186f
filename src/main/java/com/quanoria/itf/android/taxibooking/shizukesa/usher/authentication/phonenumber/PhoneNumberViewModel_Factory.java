/*
 * Produces a PhoneNumberViewModel on every get call, built from the account repository that the
 * stored provider returns at that moment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber;

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public PhoneNumberViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // If the provider throws, no view model is built. Nothing is cached, so two calls give two
    // separate view models.
    return new PhoneNumberViewModel(accountDataRepositoryProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
  }
}
