/*
 * Sets the analytics and router fields of an AccountPickerFragment. It either sets both from the
 * two providers held since construction, or sets one at a time from caller-held values through the
 * static inject methods.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPickerFragment_MembersInjector
    implements MembersInjector<AccountPickerFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsherRouter> routerProvider;

  public AccountPickerFragment_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<UsherRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AccountPickerFragment> create(
      Provider<Analytics> analyticsProvider, Provider<UsherRouter> routerProvider) {
    return new AccountPickerFragment_MembersInjector(analyticsProvider, routerProvider);
  }

  /**
   * Fetches analytics before the router; each call asks both providers again and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(AccountPickerFragment instance) {
    instance.analytics = analyticsProvider.get();
    instance.router = routerProvider.get();
  }

  /**
   * The static setters write the field directly with no null check, which requires the fragment's
   * fields to be visible from this package.
   */
  public static void injectAnalytics(AccountPickerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRouter(AccountPickerFragment instance, UsherRouter router) {
    instance.router = router;
  }
}
