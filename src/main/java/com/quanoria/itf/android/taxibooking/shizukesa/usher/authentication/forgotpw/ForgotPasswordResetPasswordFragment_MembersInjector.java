/*
 * Fills the analytics and ViewModel factory fields of a ForgotPasswordResetPasswordFragment that
 * already exists. injectMembers reads both providers and assigns the results, while the two static
 * methods set one field each from a value the caller already holds.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordResetPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordResetPasswordFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordResetPasswordFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordResetPasswordFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordResetPasswordFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordResetPasswordFragment instance) {
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets analytics alone and does not consult analyticsProvider, so the fragment gets exactly the
   * instance passed in.
   */
  public static void injectAnalytics(
      ForgotPasswordResetPasswordFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      ForgotPasswordResetPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
