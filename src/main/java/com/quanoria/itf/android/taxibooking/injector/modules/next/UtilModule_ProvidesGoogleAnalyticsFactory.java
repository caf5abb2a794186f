/*
 * Supplies GoogleAnalytics by reading both an Application and a Context from their providers and
 * passing them to UtilModule.providesGoogleAnalytics. The Tracker factory reads this binding, so
 * resolving a Tracker runs this get() as well. Nothing is cached here, and a null result is
 * refused.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  public final UtilModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public UtilModule_ProvidesGoogleAnalyticsFactory(
      UtilModule module, 
      Provider<Application> applicationProvider, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // The Application is read before the Context. Both are resolved again on every call.
    GoogleAnalytics provided = module.providesGoogleAnalytics(applicationProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UtilModule_ProvidesGoogleAnalyticsFactory create(
      UtilModule module, 
      Provider<Application> applicationProvider, 
      Provider<Context> contextProvider) {
    // Static counterpart of the constructor, with the two providers in the same order.
    return new UtilModule_ProvidesGoogleAnalyticsFactory(module, applicationProvider, contextProvider);
  }

  /** Proxies {@link UtilModule#providesGoogleAnalytics(Application,Context)}. */
  public static GoogleAnalytics proxyProvidesGoogleAnalytics(UtilModule instance, Application application, Context context) {
    // Variant for callers that already hold both objects. It keeps the non-null rule.
    GoogleAnalytics provided = instance.providesGoogleAnalytics(application, context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
