/*
 * Fills the four injectable fields of a GDPRActivity from javax.inject providers. The caller
 * builds one injector with create or the constructor, then calls injectMembers on each activity
 * instance. Each provider is asked for a value at injection time, not when the injector is built,
 * so whether two activities share an AppSettings or Analytics object depends on how each provider
 * is bound. The two static setters let code assign the fragment injector or the view model factory
 * directly, without holding providers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GDPRActivity_MembersInjector implements MembersInjector<GDPRActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the injector stored on the activity for support-library Fragments; its type parameter
   * is android.support.v4.app.Fragment, not the platform Fragment.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public GDPRActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<GDPRActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new GDPRActivity_MembersInjector(
        appSettingsProvider,
        analyticsProvider,
        viewModelFactoryProvider,
        fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GDPRActivity instance) {
    // Calls each provider's get once per call, in field order. If a provider throws, the fields
    // after it stay unset while the earlier ones keep their new values.
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectFragmentDispatchingAndroidInjector(
      GDPRActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Sets only this field; the other three fields are left as they are.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      GDPRActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
