/*
 * Builds CountrySelectorViewModel instances for the Dagger graph from a single
 * AccountDataRepository provider.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country;

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorViewModel_Factory implements Factory<CountrySelectorViewModel> {
    public final Provider<AccountDataRepository> accountDataRepositoryProvider;

    public CountrySelectorViewModel_Factory(final Provider<AccountDataRepository> accountDataRepositoryProvider) {
        this.accountDataRepositoryProvider = accountDataRepositoryProvider;
    }

    public static CountrySelectorViewModel_Factory create(final Provider<AccountDataRepository> accountDataRepositoryProvider) {
        return new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
    }

    @Override
    public CountrySelectorViewModel get() {
        // Nothing is cached here: every get call creates a new view model and asks the provider
        // for the repository again. Whether the repository is shared therefore depends on how that
        // provider is scoped.
        return new CountrySelectorViewModel(accountDataRepositoryProvider.get());
    }
}
