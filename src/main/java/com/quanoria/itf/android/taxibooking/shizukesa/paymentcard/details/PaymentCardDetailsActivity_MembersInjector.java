/*
 * Sets three fields on a PaymentCardDetailsActivity: app settings, analytics and the dispatching
 * injector for its fragments. create wraps the constructor, and both only hold the providers until
 * injectMembers fetches the values. Settings and analytics are assigned directly inside
 * injectMembers. Only the fragment injector goes through a public static setter.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentCardDetailsActivity_MembersInjector implements MembersInjector<PaymentCardDetailsActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the injector that fragments hosted by this activity use to get their own members set,
   * so it must be in place before any such fragment is injected.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PaymentCardDetailsActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PaymentCardDetailsActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PaymentCardDetailsActivity_MembersInjector(appSettingsProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Fields are filled in the order settings, analytics, then fragment injector, with one provider
   * call per field on every invocation.
   */
  @Override
  public void injectMembers(PaymentCardDetailsActivity instance) {
    // These two assignments reach the fields directly, so the fields must stay visible to this
    // package. This class offers no separate setter for them.
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Lets a caller replace only the fragment injector without fetching settings or analytics.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      PaymentCardDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
