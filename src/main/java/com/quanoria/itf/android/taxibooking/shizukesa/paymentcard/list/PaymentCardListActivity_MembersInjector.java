/*
 * Sets four fields on a PaymentCardListActivity: app settings, analytics, the dispatching injector
 * for its fragments and a PaymentCardRouter. The constructor and create store the providers, and
 * injectMembers asks each one for a value in a fixed order. Settings and analytics are written
 * directly into the activity. The fragment injector and router go through public static setters
 * that can also be called alone.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentCardListActivity_MembersInjector implements MembersInjector<PaymentCardListActivity> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the injector that fragments hosted by this activity use for their own fields, so it
   * has to be set before those fragments are injected.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Provides the router; the list fragment receives its router from the same type of provider.
   */
  public final Provider<PaymentCardRouter> routerProvider;

  public PaymentCardListActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PaymentCardRouter> routerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentCardListActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PaymentCardRouter> routerProvider) {
    return new PaymentCardListActivity_MembersInjector(appSettingsProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider, routerProvider);
  }

  /**
   * Order is settings, analytics, fragment injector, router, with one provider call per field on
   * each invocation.
   */
  @Override
  public void injectMembers(PaymentCardListActivity instance) {
    // Written without a setter, so these fields must remain reachable from this package.
    instance.appSettings = appSettingsProvider.get();
    instance.analytics = analyticsProvider.get();
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      PaymentCardListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Plain field write, so calling it alone replaces only the router and leaves the other fields as
   * they were.
   */
  public static void injectRouter(PaymentCardListActivity instance, PaymentCardRouter router) {
    instance.router = router;
  }
}
