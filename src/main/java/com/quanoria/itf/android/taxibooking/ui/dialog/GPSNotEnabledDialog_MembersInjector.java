/*
 * Fills the analytics field of GPSNotEnabledDialog for Dagger. injectMembers asks the Provider for
 * a value on every call, so whether dialogs share one instance depends on how it is bound.
 * injectAnalytics sets a caller-supplied value directly. The field must be writable from this
 * package for either assignment to compile.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSNotEnabledDialog_MembersInjector implements MembersInjector<GPSNotEnabledDialog> {
  public final Provider<Analytics> analyticsProvider;

  public GPSNotEnabledDialog_MembersInjector(Provider<Analytics> analyticsProvider) {  
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GPSNotEnabledDialog> create(Provider<Analytics> analyticsProvider) {  
      return new GPSNotEnabledDialog_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GPSNotEnabledDialog instance) {  
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(GPSNotEnabledDialog instance, Analytics analytics) {  
    instance.analytics = analytics;
  }
}
