/*
 * Fills the three injectable fields of a ChangePasswordActivity from Dagger providers. A component
 * calls create once to bind the providers, then calls injectMembers on each activity instance.
 * That call pulls a value from every provider at that moment. The single static setter assigns the
 * fragment injector directly, without going through a provider.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is built, and none can fail,
   * until injectMembers runs.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider =
        fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider) {
    return new ChangePasswordActivity_MembersInjector(
        appSettingsProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Each get() runs once per injected activity, so whether two activities share a settings or
    // analytics object depends on how the component scopes those bindings.
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    // The assignments are plain field writes, so these fields must not be private on the activity;
    // otherwise this class would not compile.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Overwrites whatever injectMembers stored. appSettings and analytics have no matching static
   * setter here and are set only through injectMembers.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      ChangePasswordActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
