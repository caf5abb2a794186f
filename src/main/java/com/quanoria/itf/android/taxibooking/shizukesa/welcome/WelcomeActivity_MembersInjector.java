/*
 * Sets the fragment injector and app settings on a WelcomeActivity. The two providers are kept
 * from construction. injectMembers obtains the fragment injector first and the app settings
 * second, and writes each through a static helper that assigns one field. Those helpers can be
 * called directly with ready values, which skips the providers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    public final Provider<AppSettings> appSettingsProvider;

    public WelcomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
                                           Provider<AppSettings> appSettingsProvider) {
        this.fragmentDispatchingAndroidInjectorProvider =
                fragmentDispatchingAndroidInjectorProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * The argument order must match the constructor, with the fragment injector first. Swapping
     * the two would not compile because their generic types differ.
     */
    public static MembersInjector<WelcomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
                                                          Provider<AppSettings> appSettingsProvider) {
        return new WelcomeActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider,
                appSettingsProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // If this provider throws, appSettings is left untouched, because the second assignment
        // never runs.
        injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(WelcomeActivity instance,
                                                                DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectAppSettings(WelcomeActivity instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
