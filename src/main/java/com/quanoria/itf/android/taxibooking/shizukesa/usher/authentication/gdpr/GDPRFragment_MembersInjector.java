/*
 * Sets the analytics and view model factory fields of a GDPRFragment in one of two ways: all at
 * once through injectMembers, which pulls one value from each stored provider, or one field at a
 * time through the static setters, which take ready values.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDPRFragment_MembersInjector implements MembersInjector<GDPRFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GDPRFragment_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GDPRFragment> create(
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GDPRFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GDPRFragment instance) {
    // Analytics is fetched before the factory, so if its provider throws, viewModelFactory is not
    // touched. Each call fetches fresh values, so injecting the same fragment twice replaces both
    // fields.
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAnalytics(
      GDPRFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      GDPRFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
