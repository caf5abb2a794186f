/*
 * Fills the analytics, ViewModel factory and router fields of a
 * ForgotPasswordVerifyEmailAdrFragment that already exists. injectMembers reads each of the three
 * providers once and writes the results straight into the fragment. The static methods set a
 * single field from a value the caller supplies, so one dependency can be replaced without
 * touching the others.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordVerifyEmailAdrFragment_MembersInjector implements MembersInjector<ForgotPasswordVerifyEmailAdrFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The router type is UsherRouter from the parent authentication package, the same type
   * UsherActivity's injector supplies.
   */
  public final Provider<UsherRouter> routerProvider;

  public ForgotPasswordVerifyEmailAdrFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ForgotPasswordVerifyEmailAdrFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    return new ForgotPasswordVerifyEmailAdrFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordVerifyEmailAdrFragment instance) {
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectAnalytics(
      ForgotPasswordVerifyEmailAdrFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      ForgotPasswordVerifyEmailAdrFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns router directly and leaves routerProvider unused, so the fragment holds exactly the
   * instance passed in.
   */
  public static void injectRouter(
      ForgotPasswordVerifyEmailAdrFragment instance,
      UsherRouter router) {
    instance.router = router;
  }
}
