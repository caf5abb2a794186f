/*
 * Supplies a Tracker by reading a GoogleAnalytics and a Context from their providers and passing
 * them to UtilModule.providesTrackerGoogle. Reading the GoogleAnalytics provider runs its own
 * factory, which in turn needs an Application and a Context. A null Tracker is rejected before it
 * is returned.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesTrackerGoogleFactory implements Factory<Tracker> {
  public final UtilModule module;

  public final Provider<GoogleAnalytics> analyticsProvider;

  public final Provider<Context> contextProvider;

  public UtilModule_ProvidesTrackerGoogleFactory(
      UtilModule module, 
      Provider<GoogleAnalytics> analyticsProvider, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // GoogleAnalytics is resolved before the Context. A failure while building GoogleAnalytics
    // therefore stops the call before the Context is read.
    Tracker provided = module.providesTrackerGoogle(analyticsProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UtilModule_ProvidesTrackerGoogleFactory create(
      UtilModule module, 
      Provider<GoogleAnalytics> analyticsProvider, 
      Provider<Context> contextProvider) {
    // Static counterpart of the constructor, taking the module and both providers in the same
    // order.
    return new UtilModule_ProvidesTrackerGoogleFactory(module, analyticsProvider, contextProvider);
  }

  /** Proxies {@link UtilModule#providesTrackerGoogle(GoogleAnalytics,Context)}. */
  public static Tracker proxyProvidesTrackerGoogle(UtilModule instance, GoogleAnalytics analytics, Context context) {
    // Variant for callers that already hold a GoogleAnalytics and a Context. Nothing is resolved
    // here, and the result must be non-null.
    Tracker provided = instance.providesTrackerGoogle(analytics, context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
