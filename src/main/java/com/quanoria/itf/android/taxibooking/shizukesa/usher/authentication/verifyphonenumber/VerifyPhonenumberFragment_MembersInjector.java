/*
 * Injects analytics, a ViewModelProvider.Factory and the UsherRouter into a
 * VerifyPhonenumberFragment. injectMembers fetches one value from each held provider, in that
 * order, and writes it to the fragment's field. The three static methods each write a single
 * supplied value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhonenumberFragment_MembersInjector
    implements MembersInjector<VerifyPhonenumberFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UsherRouter> routerProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public VerifyPhonenumberFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<VerifyPhonenumberFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    return new VerifyPhonenumberFragment_MembersInjector(
        analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  /**
   * Each call fetches all three values again, so a provider that builds new objects gives the
   * fragment new ones on every injection.
   */
  @Override
  public void injectMembers(VerifyPhonenumberFragment instance) {
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectAnalytics(VerifyPhonenumberFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      VerifyPhonenumberFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites only the router, with no null check.
   */
  public static void injectRouter(VerifyPhonenumberFragment instance, UsherRouter router) {
    instance.router = router;
  }
}
