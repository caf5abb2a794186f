/*
 * Fills the analytics and view-model factory fields of a PaymentCardAddBankAxeptFragment from two
 * providers. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, which asks each provider for a value and passes it to a static setter. Each
 * setter writes straight into the fragment's field, so those fields must be reachable from this
 * package. The setters can also be called on their own to set one field.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds both providers for its whole life, so one injector can be reused for many fragment
 * instances.
 */
public final class PaymentCardAddBankAxeptFragment_MembersInjector implements MembersInjector<PaymentCardAddBankAxeptFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentCardAddBankAxeptFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentCardAddBankAxeptFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentCardAddBankAxeptFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Analytics is set before the view-model factory, and each call asks both providers again.
   * Injecting the same fragment twice can therefore store different objects if a provider does not
   * cache its value.
   */
  @Override
  public void injectMembers(PaymentCardAddBankAxeptFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no check, so passing null leaves the fragment without analytics.
   */
  public static void injectAnalytics(PaymentCardAddBankAxeptFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PaymentCardAddBankAxeptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
