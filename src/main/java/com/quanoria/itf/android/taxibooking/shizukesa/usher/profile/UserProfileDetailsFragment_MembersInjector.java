/*
 * Sets the analytics, view-model factory and router fields on a UserProfileDetailsFragment. The
 * three providers are captured once. Every injectMembers call obtains one value from each
 * provider, in that order, and assigns it, with the router going through injectRouter. The static
 * setters accept an already built value, so a caller can set one field without the providers.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileDetailsFragment_MembersInjector implements MembersInjector<UserProfileDetailsFragment> {
    public final Provider<Analytics> analyticsProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<UsherRouter> routerProvider;

    public UserProfileDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                      Provider<UsherRouter> routerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<UserProfileDetailsFragment> create(Provider<Analytics> analyticsProvider,
                                                                     Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                     Provider<UsherRouter> routerProvider) {
        return new UserProfileDetailsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, routerProvider);
    }

    public static void injectRouter(UserProfileDetailsFragment instance, UsherRouter router) {
        instance.router = router;
    }

    @Override
    public void injectMembers(UserProfileDetailsFragment instance) {
        // If a provider throws, the earlier fields remain set and the router stays unassigned,
        // since nothing is rolled back.
        instance.analytics = analyticsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        injectRouter(instance, routerProvider.get());
    }

    /**
     * This setter and injectViewModelFactory write the same fields that injectMembers sets inline.
     * Calling one after injection overwrites the provided value.
     */
    public static void injectAnalytics(UserProfileDetailsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(UserProfileDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
