/*
 * Dagger members injector for BookingListFragment that supplies its Analytics and
 * ViewModelProvider.Factory fields. injectMembers asks each provider for a value on every call and
 * passes it through the matching static inject method. Those methods can also be called on their
 * own to set one field from a given value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingListFragment_MembersInjector implements MembersInjector<BookingListFragment> {
  public final Provider<Analytics> analyticsProvider;

  /**
   * The Architecture Components factory through which the fragment's view models can be created
   * with constructor arguments.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingListFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingListFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingListFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingListFragment instance) {
    // Analytics is injected first and the view model factory second, each with a new provider
    // lookup.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(BookingListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      BookingListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
