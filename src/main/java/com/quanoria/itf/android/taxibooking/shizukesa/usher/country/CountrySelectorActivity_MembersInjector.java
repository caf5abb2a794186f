/*
 * Fills the injectable fields of a CountrySelectorActivity from three Dagger providers. The graph
 * builds the injector through create or the constructor, which only stores the providers. Each
 * injectMembers call then asks every provider for a value and writes it into the activity, so a
 * provider that returns new objects gives each injected activity its own instance. The
 * fragment-injector assignment goes through a static helper that can also be called on its own
 * with a ready value.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country;

import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CountrySelectorActivity_MembersInjector implements MembersInjector<CountrySelectorActivity> {

    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public CountrySelectorActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                                   Provider<Analytics> analyticsProvider,
                                                   Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<CountrySelectorActivity> create(Provider<AppSettings> appSettingsProvider,
                                                                 Provider<Analytics> analyticsProvider,
                                                                 Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new CountrySelectorActivity_MembersInjector(appSettingsProvider, analyticsProvider, fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(CountrySelectorActivity instance) {
        // Fields are written directly, so Java access rules require them to be non-private and
        // visible from this package. Providers are queried in this order, so if one throws, the
        // fields written before it stay set and nothing is rolled back.
        instance.appSettings = appSettingsProvider.get();
        instance.analytics = analyticsProvider.get();
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    /**
     * Sets only the fragment injector field and leaves app settings and analytics untouched.
     */
    public static void injectFragmentDispatchingAndroidInjector(CountrySelectorActivity instance,
                                                                DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
