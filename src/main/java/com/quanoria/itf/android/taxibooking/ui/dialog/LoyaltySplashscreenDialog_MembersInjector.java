/*
 * Sets the appSettings field of LoyaltySplashscreenDialog for Dagger. injectMembers reads the
 * value from the Provider each time it runs, while the static injectAppSettings assigns an
 * instance the caller already holds. Both write the same package-visible field, so the dialog must
 * not rely on it before one of them has run.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltySplashscreenDialog_MembersInjector implements MembersInjector<LoyaltySplashscreenDialog> {
  public final Provider<AppSettings> appSettingsProvider;

  public LoyaltySplashscreenDialog_MembersInjector(Provider<AppSettings> appSettingsProvider) {  
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<LoyaltySplashscreenDialog> create(Provider<AppSettings> appSettingsProvider) {  
      return new LoyaltySplashscreenDialog_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(LoyaltySplashscreenDialog instance) {  
    instance.appSettings = appSettingsProvider.get();
  }

  public static void injectAppSettings(LoyaltySplashscreenDialog instance, AppSettings appSettings) {  
    instance.appSettings = appSettings;
  }
}
