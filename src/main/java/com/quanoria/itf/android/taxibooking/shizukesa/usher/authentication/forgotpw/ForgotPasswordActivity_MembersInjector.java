/*
 * Fills the dependency fields of a ForgotPasswordActivity that already exists: app settings,
 * analytics, a ViewModel factory and a fragment injector. injectMembers pulls one value from each
 * of the four providers and assigns it directly to the matching field. The static inject methods
 * set a single field from a value the caller supplies and do not touch any provider. Since the
 * fields are written from outside the activity, they must stay non-private and visible within this
 * package.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value goes into fragmentDispatchingAndroidInjector, the dagger.android
   * DispatchingAndroidInjector typed for support-library Fragment instances.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Does the same as the constructor but exposes only the MembersInjector interface.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ForgotPasswordActivity_MembersInjector(appSettingsProvider, analyticsProvider, viewModelFactoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Bypasses viewModelFactoryProvider and sets only this field; appSettings and analytics have no
   * such single-field setter here.
   */
  public static void injectViewModelFactory(
      ForgotPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      ForgotPasswordActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
