/*
 * Sets the analytics and view-model factory fields of a CountrySelectorFragment. Two providers are
 * held from construction, and injectMembers pulls one value from each, analytics first, and
 * assigns it to the fragment. The static inject methods set a single field from a value the caller
 * supplies, without going through the providers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectorFragment_MembersInjector implements MembersInjector<CountrySelectorFragment> {
    public final Provider<Analytics> analyticsProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CountrySelectorFragment_MembersInjector(Provider<Analytics> analyticsProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CountrySelectorFragment> create(Provider<Analytics> analyticsProvider,
                                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CountrySelectorFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CountrySelectorFragment instance) {
        // Each call asks the providers again, so injecting the same fragment twice replaces both
        // fields with whatever the providers return at that moment.
        instance.analytics = analyticsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectAnalytics(CountrySelectorFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(CountrySelectorFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
