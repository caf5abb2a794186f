/*
 * Fills five fields of a UserProfileDetailsActivity from providers supplied at construction.
 * create and the constructor only store the providers. injectMembers queries them in a fixed
 * order. It assigns app settings, analytics and the view-model factory directly, and passes the
 * router and the fragment injector to static helpers. Each helper sets one field from a
 * caller-supplied value and can be used without an injector instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserProfileDetailsActivity_MembersInjector implements MembersInjector<UserProfileDetailsActivity> {
    /**
     * The providers are held for the injector's lifetime, and none is called until injectMembers
     * runs.
     */
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<UsherRouter> routerProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public UserProfileDetailsActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                                      Provider<Analytics> analyticsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                      Provider<UsherRouter> routerProvider,
                                                      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<UserProfileDetailsActivity> create(Provider<AppSettings> appSettingsProvider,
                                                                     Provider<Analytics> analyticsProvider,
                                                                     Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                     Provider<UsherRouter> routerProvider,
                                                                     Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        // The return type is the MembersInjector interface, so callers holding the result see only
        // injectMembers. The static helpers stay reachable through the class itself.
        return new UserProfileDetailsActivity_MembersInjector(appSettingsProvider,
                analyticsProvider,
                viewModelFactoryProvider,
                routerProvider,
                fragmentDispatchingAndroidInjectorProvider);
    }

    public static void injectRouter(UserProfileDetailsActivity instance, UsherRouter router) {
        instance.router = router;
    }

    /**
     * injectMembers does not call this helper and assigns the same field inline instead. Both
     * paths end in the same single field write.
     */
    public static void injectViewModelFactory(UserProfileDetailsActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(UserProfileDetailsActivity instance) {
        // Providers are queried in this order, so if one throws, the fields set before it stay
        // assigned and the later fields keep their previous values.
        instance.appSettings = appSettingsProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // The router write goes through injectRouter, so a change to that helper also changes what
        // injectMembers does for this field.
        injectRouter(instance, routerProvider.get());
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(UserProfileDetailsActivity instance,
                                                                DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
