/*
 * Sets app settings and analytics on a WelcomeFragment. Both providers are stored when the
 * injector is built. Each injectMembers call takes a value from each provider, app settings first,
 * and hands it to a static setter. The setters assign a single field and may be called directly
 * with an existing value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<Analytics> analyticsProvider;

    public WelcomeFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                           Provider<Analytics> analyticsProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<WelcomeFragment> create(Provider<AppSettings> appSettingsProvider,
                                                          Provider<Analytics> analyticsProvider) {
        return new WelcomeFragment_MembersInjector(appSettingsProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(WelcomeFragment instance) {
        injectAppSettings(instance, appSettingsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Calling this after injectMembers replaces the provided value, and no check prevents it.
     */
    public static void injectAnalytics(WelcomeFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppSettings(WelcomeFragment instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
