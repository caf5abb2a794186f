/*
 * Fills a PhoneNumberFragment's analytics, view model factory and router fields. The constructor
 * or create stores three providers. injectMembers then reads one value from each per call and
 * assigns it directly, while each of the three static setters assigns a single field from a
 * supplied value and touches nothing else.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberFragment_MembersInjector
    implements MembersInjector<PhoneNumberFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UsherRouter> routerProvider;

  public PhoneNumberFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    return new PhoneNumberFragment_MembersInjector(
        analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    // Values are read at injection time, so a fragment injected again after its providers change
    // receives the new objects. A throw from one provider leaves the fields below it unchanged.
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectAnalytics(
      PhoneNumberFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      PhoneNumberFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(
      PhoneNumberFragment instance, UsherRouter router) {
    // Only the router is written here.
    instance.router = router;
  }
}
