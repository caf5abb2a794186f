/*
 * Fills the analytics, ViewModel factory and router fields of a ProfileDetailsFragment, each from
 * its own provider. injectMembers reads the three providers once per call and hands each value to
 * a matching static setter. That keeps the field assignments in one place, whether a full
 * injection or a single-field update is wanted. The providers are only stored at construction and
 * are not read until injection.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UsherRouter> routerProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider) {
    return new ProfileDetailsFragment_MembersInjector(
        analyticsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // Order matters if a provider fails: a throw from an earlier provider leaves the later fields
    // unassigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAnalytics(ProfileDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ProfileDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the router as given, so a null argument is written through unchanged.
   */
  public static void injectRouter(ProfileDetailsFragment instance, UsherRouter router) {
    instance.router = router;
  }
}
