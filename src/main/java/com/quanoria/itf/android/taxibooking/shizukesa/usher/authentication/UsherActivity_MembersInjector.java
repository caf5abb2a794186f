/*
 * Fills the dependency fields of an UsherActivity that already exists: app settings, analytics, a
 * router, a fragment injector and a ViewModel factory. injectMembers takes one value from each of
 * the five providers and writes it straight into the matching field. The static inject methods
 * instead set a single field from a value the caller already holds, without touching any provider.
 * Because the fields are assigned directly from another class, the activity must keep them
 * non-private and visible within this package.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UsherActivity_MembersInjector implements MembersInjector<UsherActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsherRouter> routerProvider;

  /**
   * Its value goes into fragmentDispatchingAndroidInjector, the dagger.android
   * DispatchingAndroidInjector typed for support-library Fragment instances.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsherActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsherRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns only the MembersInjector interface, so callers
   * can reach nothing beyond injectMembers.
   */
  public static MembersInjector<UsherActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsherRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsherActivity_MembersInjector(appSettingsProvider, analyticsProvider, routerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsherActivity instance) {
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.router = routerProvider.get();
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only router and leaves its provider untouched; this file has no matching single-field
   * setter for appSettings or analytics.
   */
  public static void injectRouter(UsherActivity instance, UsherRouter router) {
    instance.router = router;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      UsherActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      UsherActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
