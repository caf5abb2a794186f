/*
 * Fills the analytics and ViewModel factory fields of a ProfileLoyaltyFragment. The two providers
 * are kept from construction and read only inside injectMembers, once each per call. Each value is
 * passed to a public static setter that performs the single field write.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLoyaltyFragment_MembersInjector
    implements MembersInjector<ProfileLoyaltyFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileLoyaltyFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ProfileLoyaltyFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileLoyaltyFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileLoyaltyFragment instance) {
    // Analytics is fetched and assigned before the ViewModel factory provider is read; if the
    // first provider throws, the factory field is not set.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(ProfileLoyaltyFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ProfileLoyaltyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
