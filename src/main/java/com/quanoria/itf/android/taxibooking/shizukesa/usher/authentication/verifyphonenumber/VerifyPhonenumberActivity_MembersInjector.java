/*
 * Fills four fields of a VerifyPhonenumberActivity: AppSettings, analytics, a
 * ViewModelProvider.Factory, and a DispatchingAndroidInjector for support-library fragments. The
 * four providers are fixed at construction or through create. injectMembers pulls one value from
 * each provider and assigns it to the matching field. This class has static setters only for the
 * view-model factory and the fragment injector; appSettings and analytics are set here only
 * through injectMembers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerifyPhonenumberActivity_MembersInjector
    implements MembersInjector<VerifyPhonenumberActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed on android.support.v4.app.Fragment, so it dispatches injection to support-library
   * fragments only, not to platform android.app.Fragment instances.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public VerifyPhonenumberActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<VerifyPhonenumberActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new VerifyPhonenumberActivity_MembersInjector(
        appSettingsProvider,
        analyticsProvider,
        viewModelFactoryProvider,
        fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Every field, including appSettings and analytics, is written on each call; calling it twice
   * replaces all four with fresh provider results.
   */
  @Override
  public void injectMembers(VerifyPhonenumberActivity instance) {
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectViewModelFactory(
      VerifyPhonenumberActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Lets a caller put in its own fragment injector after or instead of injectMembers, without
   * touching the other three fields.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      VerifyPhonenumberActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
