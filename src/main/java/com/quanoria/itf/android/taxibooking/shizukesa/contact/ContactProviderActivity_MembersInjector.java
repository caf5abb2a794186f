/*
 * Fills the injectable fields of a ContactProviderActivity from three Dagger providers. After
 * create wraps the providers, injectMembers sets the fields on each activity it is given. Each
 * call asks every provider anew, so the provider bindings decide whether activities receive the
 * same instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactProviderActivity_MembersInjector implements MembersInjector<ContactProviderActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ContactProviderActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ContactProviderActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ContactProviderActivity_MembersInjector(appSettingsProvider,
        analyticsProvider, 
        fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * The order is settings, analytics, then the fragment injector. If a provider fails partway, the
   * later fields remain unassigned and the exception reaches the caller.
   */
  @Override
  public void injectMembers(ContactProviderActivity instance) {
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    // Routed through the public static helper below, which other code can call directly with an
    // injector it already has.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Sets only the fragment injector; a null value is stored as given.
   */
  public static void injectFragmentDispatchingAndroidInjector(ContactProviderActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
