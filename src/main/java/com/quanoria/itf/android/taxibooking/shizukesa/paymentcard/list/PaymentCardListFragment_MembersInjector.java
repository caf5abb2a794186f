/*
 * Fills the analytics, view-model factory and router fields of a PaymentCardListFragment. The
 * providers are kept from construction, and values are fetched only when injectMembers runs. Each
 * value is passed to a static setter that assigns the field directly. The setters also allow a
 * single field to be set, for example a view-model factory on its own.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCardListFragment_MembersInjector implements MembersInjector<PaymentCardListFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the router kept in the fragment's router field.
   */
  public final Provider<PaymentCardRouter> routerProvider;

  public PaymentCardListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentCardRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentCardListFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentCardRouter> routerProvider) {
    return new PaymentCardListFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  /**
   * Sets analytics, then the view-model factory, then the router, asking each provider once per
   * call.
   */
  @Override
  public void injectMembers(PaymentCardListFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAnalytics(PaymentCardListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PaymentCardListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No check is made on the router, so whatever the caller passes, including null, is stored.
   */
  public static void injectRouter(PaymentCardListFragment instance, PaymentCardRouter router) {
    instance.router = router;
  }
}
