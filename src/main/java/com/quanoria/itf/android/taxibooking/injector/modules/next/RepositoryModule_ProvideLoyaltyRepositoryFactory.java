/*
 * Supplies LoyaltyRepository by reading a TaxiApi from its provider and passing it to
 * RepositoryModule.provideLoyaltyRepository. Unlike the account repository, it needs only the API
 * and not Retrofit. Each get() resolves the API and calls the module again, and a null result is
 * rejected.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  public final RepositoryModule module;

  public final Provider<TaxiApi> apiProvider;

  public RepositoryModule_ProvideLoyaltyRepositoryFactory(
      RepositoryModule module, 
      Provider<TaxiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Reading the TaxiApi pulls through the Retrofit and OkHttpClient bindings. A failure anywhere
    // in that chain surfaces from this call.
    LoyaltyRepository provided = module.provideLoyaltyRepository(apiProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static RepositoryModule_ProvideLoyaltyRepositoryFactory create(
      RepositoryModule module, 
      Provider<TaxiApi> apiProvider) {
    // Static counterpart of the constructor, taking the module and the API provider.
    return new RepositoryModule_ProvideLoyaltyRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link RepositoryModule#provideLoyaltyRepository(TaxiApi)}. */
  public static LoyaltyRepository proxyProvideLoyaltyRepository(RepositoryModule instance, TaxiApi api) {
    // Variant for callers that already hold a TaxiApi, with the same non-null rule as get().
    LoyaltyRepository provided = instance.provideLoyaltyRepository(api);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
