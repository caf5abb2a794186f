/*
 * Dagger members injector for BookingHistoryActivity, shaped like the BookingActivity injector.
 * injectMembers takes AppSettings, Analytics and a DispatchingAndroidInjector for support
 * Fragments from their providers, in that order, and stores each in the activity. The two base
 * fields are assigned inline, and only the fragment dispatcher has a static setter that other code
 * can call with a ready value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BookingHistoryActivity_MembersInjector implements MembersInjector<BookingHistoryActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the dispatcher that hands each support Fragment's injection to its bound subcomponent
   * builder.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public BookingHistoryActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BookingHistoryActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider) {
    return new BookingHistoryActivity_MembersInjector(
        appSettingsProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BookingHistoryActivity instance) {
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    // The dispatcher is requested from its provider on every injection and written after the base
    // fields.
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes only the dispatcher field; the caller must supply a non-provider value.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      BookingHistoryActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
