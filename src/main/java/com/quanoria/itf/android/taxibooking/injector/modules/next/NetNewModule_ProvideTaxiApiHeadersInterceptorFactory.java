/*
 * Supplies the TaxiApiHeadersInterceptor by reading AppSettings from its provider and passing it
 * to NetNewModule.provideTaxiApiHeadersInterceptor. This interceptor is one of the inputs the
 * OkHttpClient factory reads, so resolving the client pulls through this class. Each get() asks
 * for settings again and calls the module again, and a null interceptor is refused.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiHeadersInterceptor;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetNewModule_ProvideTaxiApiHeadersInterceptorFactory implements Factory<TaxiApiHeadersInterceptor> {
  public final NetNewModule module;

  public final Provider<AppSettings> settingsProvider;

  public NetNewModule_ProvideTaxiApiHeadersInterceptorFactory(
      NetNewModule module, 
      Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TaxiApiHeadersInterceptor get() {
    // AppSettings is resolved only when an interceptor is requested. Every call therefore uses
    // whatever AppSettings the provider hands out at that moment.
    TaxiApiHeadersInterceptor provided = module.provideTaxiApiHeadersInterceptor(settingsProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor, taking the module and the settings provider.
   */
  public static NetNewModule_ProvideTaxiApiHeadersInterceptorFactory create(
      NetNewModule module, 
      Provider<AppSettings> settingsProvider) {
    return new NetNewModule_ProvideTaxiApiHeadersInterceptorFactory(module, settingsProvider);
  }

  /** Proxies {@link NetNewModule#provideTaxiApiHeadersInterceptor(AppSettings)}. */
  public static TaxiApiHeadersInterceptor proxyProvideTaxiApiHeadersInterceptor(NetNewModule instance, AppSettings settings) {
    // Variant for callers that already hold the AppSettings, with the same non-null rule.
    TaxiApiHeadersInterceptor provided = instance.provideTaxiApiHeadersInterceptor(settings);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
