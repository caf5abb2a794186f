/*
 * Sets the analytics and view-model factory fields of a ChangePasswordFragment. create binds the
 * two providers, and injectMembers draws one value from each per fragment. The two static setters
 * assign either field from a value that is already built.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector
    implements MembersInjector<ChangePasswordFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers as given and calls neither one, so building the injector has no side
   * effects.
   */
  public ChangePasswordFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(
        analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The two fields do not depend on each other. If analyticsProvider.get() throws,
    // viewModelFactory is left unassigned.
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Writes the argument as is, so passing null leaves analytics null until the next injectMembers
   * call.
   */
  public static void injectAnalytics(
      ChangePasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Replaces the factory stored by injectMembers. The replacement only affects view models the
   * fragment obtains after this call.
   */
  public static void injectViewModelFactory(
      ChangePasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
