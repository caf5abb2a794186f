/*
 * Makes a new VerifyPinCodeViewModel each time get runs, handing it the account repository that
 * the provider yields on that call.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode;

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPinCodeViewModel_Factory implements Factory<VerifyPinCodeViewModel> {
  public final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public VerifyPinCodeViewModel_Factory(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  @Override
  public VerifyPinCodeViewModel get() {
    // No caching happens here, so repeated get calls return distinct view models; a provider
    // failure propagates, and no view model is built.
    return new VerifyPinCodeViewModel(accountDataRepositoryProvider.get());
  }

  public static VerifyPinCodeViewModel_Factory create(
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
  }
}
