/*
 * Supplies AccountRepository by reading both a TaxiApi and a Retrofit and passing them to
 * RepositoryModule.provideAccountRepository. The TaxiApi itself comes from a factory that also
 * reads Retrofit, so one get() here asks the Retrofit provider at least twice, once directly and
 * once through the TaxiApi provider. Whether those two reads share one Retrofit depends on how
 * that provider is scoped, not on this class.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps the module and both providers. No repository instance is stored between calls.
 */
public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  public final RepositoryModule module;

  public final Provider<TaxiApi> apiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      RepositoryModule module, 
      Provider<TaxiApi> apiProvider, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRepository get() {
    // The TaxiApi is read before the Retrofit, and the module receives both. A null repository
    // stops here with a NullPointerException.
    AccountRepository provided = module.provideAccountRepository(apiProvider.get(), retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      RepositoryModule module, 
      Provider<TaxiApi> apiProvider, 
      Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor, taking the module and both providers.
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, apiProvider, retrofitProvider);
  }

  /** Proxies {@link RepositoryModule#provideAccountRepository(TaxiApi,Retrofit)}. */
  public static AccountRepository proxyProvideAccountRepository(RepositoryModule instance, TaxiApi apiSerivce, Retrofit retrofit) {
    // The caller supplies both dependencies directly. The result must still be non-null.
    AccountRepository provided = instance.provideAccountRepository(apiSerivce, retrofit);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
