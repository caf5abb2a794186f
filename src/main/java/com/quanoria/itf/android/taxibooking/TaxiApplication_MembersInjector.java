/*
 * Fills TaxiApplication's three injected fields from Dagger providers. injectMembers calls get()
 * on each provider at injection time and passes the value to a static inject method, which writes
 * the matching public field. create is a static factory with the same arguments as the
 * constructor. Each static inject method can also be called on its own to set just one field,
 * without the providers.
 */
package com.quanoria.itf.android.taxibooking;

import android.app.Activity;
import android.app.Service;

import com.quanoria.itf.android.taxibooking.util.analytics.GAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaxiApplication_MembersInjector implements MembersInjector<TaxiApplication> {
  /**
   * Held and queried again on every injectMembers call, so a provider that builds new objects
   * gives a fresh value each time.
   */
  public final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
  public final Provider<GAnalytics> analyticsProvider;

  public TaxiApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<GAnalytics> analyticsProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TaxiApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<GAnalytics> analyticsProvider) {
    return new TaxiApplication_MembersInjector(
        activityInjectorProvider, serviceInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TaxiApplication instance) {
    // Sets the activity dispatcher, then the service dispatcher, then the analytics object, in
    // that order.
    injectDispatchingAndroidInjector(instance, activityInjectorProvider.get());
    injectDispatchingServiceAndroidInjector(instance, serviceInjectorProvider.get());
    injectGAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      TaxiApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Writes the serviceDispatchingInjector field, which is the value
   * TaxiApplication.serviceInjector returns.
   */
  public static void injectDispatchingServiceAndroidInjector(
      TaxiApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceAndroidInjector) {
    instance.serviceDispatchingInjector = dispatchingServiceAndroidInjector;
  }

  public static void injectGAnalytics(TaxiApplication instance, GAnalytics gAnalytics) {
    instance.gAnalytics = gAnalytics;
  }
}
