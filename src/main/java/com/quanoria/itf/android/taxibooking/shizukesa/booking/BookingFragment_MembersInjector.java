/*
 * Dagger members injector for BookingFragment that fills its Analytics and
 * ViewModelProvider.Factory fields. injectMembers gets a fresh value from each provider on every
 * call and routes it through the static inject methods. Those methods can also set a single field
 * directly from a supplied value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
  public final Provider<Analytics> analyticsProvider;

  /**
   * ViewModelProvider.Factory is the Architecture Components hook for creating view models that
   * take constructor arguments.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // The analytics field is set before the factory, in the same order the fields are declared
    // here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(BookingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      BookingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
