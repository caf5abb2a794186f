/*
 * Fills the analytics, view-model factory and router fields of a PaymentCardDetailsFragment. The
 * providers are stored by the constructor or create and are only asked for values inside
 * injectMembers. Each value then goes through a static setter that assigns the fragment's field
 * directly. The setters can also be used singly, for example to set just the router.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCardDetailsFragment_MembersInjector implements MembersInjector<PaymentCardDetailsFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the PaymentCardRouter the fragment keeps in its router field; the same router type is
   * injected into the list screens.
   */
  public final Provider<PaymentCardRouter> routerProvider;

  public PaymentCardDetailsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentCardRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentCardDetailsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentCardRouter> routerProvider) {
    return new PaymentCardDetailsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  /**
   * Fields are set in the order analytics, view-model factory, router. Each provider is asked once
   * per call.
   */
  @Override
  public void injectMembers(PaymentCardDetailsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAnalytics(PaymentCardDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PaymentCardDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field assignment with no null check, so a null router is stored as is.
   */
  public static void injectRouter(PaymentCardDetailsFragment instance, PaymentCardRouter router) {
    instance.router = router;
  }
}
