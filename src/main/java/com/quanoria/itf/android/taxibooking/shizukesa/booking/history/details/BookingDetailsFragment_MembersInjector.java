/*
 * Sets the analytics and view-model factory fields of a BookingDetailsFragment. create wraps two
 * providers, and injectMembers reads each provider once per call. It passes each value to a public
 * static setter, and callers can also use those setters on their own to fill a single field.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingDetailsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingDetailsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Analytics is set before the view-model factory, so if the analytics provider throws, the
   * factory field is left unassigned.
   */
  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the argument straight into the field with no null check.
   */
  public static void injectAnalytics(BookingDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(BookingDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
