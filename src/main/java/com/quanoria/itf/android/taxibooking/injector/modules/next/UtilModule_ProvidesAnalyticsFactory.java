/*
 * Supplies Analytics by reading a Context from its provider and passing it to
 * UtilModule.providesAnalytics. A new call to the module is made on each get(), and a null result
 * is refused with a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  public final UtilModule module;

  public final Provider<Context> contextProvider;

  public UtilModule_ProvidesAnalyticsFactory(
      UtilModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The Context is resolved only when Analytics is requested, not when this factory is created.
    Analytics provided = module.providesAnalytics(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UtilModule_ProvidesAnalyticsFactory create(
      UtilModule module, 
      Provider<Context> contextProvider) {
    // Static counterpart of the constructor, taking the module and the Context provider.
    return new UtilModule_ProvidesAnalyticsFactory(module, contextProvider);
  }

  /** Proxies {@link UtilModule#providesAnalytics(Context)}. */
  public static Analytics proxyProvidesAnalytics(UtilModule instance, Context context) {
    // Variant for callers that already hold a Context. The result must be non-null, just as in
    // get().
    Analytics provided = instance.providesAnalytics(context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
