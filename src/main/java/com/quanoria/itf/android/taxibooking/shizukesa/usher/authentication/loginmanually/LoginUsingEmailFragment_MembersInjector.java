/*
 * Assigns analytics, view model factory and router to a LoginUsingEmailFragment. A single injector
 * instance keeps three providers. On each injectMembers call it asks each provider for a value and
 * writes it straight into the fragment's fields, so those fields must be reachable from this
 * package. The static inject methods each set one field from a value the caller already has, for
 * use when providers are not involved.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginUsingEmailFragment_MembersInjector
    implements MembersInjector<LoginUsingEmailFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UsherRouter> routerProvider;

  public LoginUsingEmailFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoginUsingEmailFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    return new LoginUsingEmailFragment_MembersInjector(
        analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoginUsingEmailFragment instance) {
    // The order is analytics, factory, router; a provider failure stops the chain and leaves the
    // later fields as they were before.
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectAnalytics(
      LoginUsingEmailFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      LoginUsingEmailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(
      LoginUsingEmailFragment instance, UsherRouter router) {
    instance.router = router;
  }
}
