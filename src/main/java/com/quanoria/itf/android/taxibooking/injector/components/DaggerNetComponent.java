/*
 * Builds the application-wide object graph from an AppModule and a NetModule and hands its members
 * to activities, fragments, dialogs and the smaller components. initialize only wires factories
 * together; nothing is created until a provision or inject method calls get() on a provider. Most
 * providers are wrapped in DoubleCheck, so the first get() builds the value and later calls on the
 * same component return it. Singleton therefore means one instance per DaggerNetComponent, not per
 * process. The network chain runs the cache and interceptors into one OkHttpClient, which feeds
 * two Retrofit instances: one behind RestService and one behind GoogleMapsService.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.quanoria.itf.android.taxibooking.MainActivity;
import com.quanoria.itf.android.taxibooking.data.GoogleMapsService;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.data.interceptors.GoogleApiInterceptor;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.injector.modules.AppModule;
import com.quanoria.itf.android.taxibooking.injector.modules.AppModule_ProvideContextFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.AppModule_ProvidesApplicationFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideDatabaseAdapterFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideGoogleApiInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideGoogleMapsServiceFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideGoogleRetrofitFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideGsonFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideInternetConnectionServiceFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideMoshiFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideNewAppSettingsFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideOkHttpCacheFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideOkHttpClientFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideRestServiceFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideTaxiApiInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvideTaxiRetrofitFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvidesRxBusFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule_ProvidesSharedPreferencesFactory;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;
import com.quanoria.itf.android.taxibooking.ui.dialog.LoyaltySplashscreenDialog;
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightSearchFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.FavoritesFragment;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerNetComponent implements NetComponent {
    /**
     * This is the memoized application instance; the cache, shared preferences and database
     * adapter providers all read it.
     */
    private Provider<Application> providesApplicationProvider;

    /**
     * Held as the raw factory, not wrapped in DoubleCheck, so every get() asks AppModule for the
     * context again. It feeds the Google API interceptor and the connection service.
     */
    private AppModule_ProvideContextFactory provideContextProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<AppSettings> provideNewAppSettingsProvider;

    private Provider<GoogleApiInterceptor> provideGoogleApiInterceptorProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Also unmemoized, so each get() makes a fresh provision from the settings and bus providers.
     * Its only consumer here is the OkHttpClient factory, whose result is memoized.
     */
    private NetModule_ProvideTaxiApiInterceptorFactory provideTaxiApiInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * One client instance is handed to both Retrofit factories, the taxi one and the Google one.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Backs RestService and is also injected directly into SendingOrderDialogFragment, which
     * therefore holds the same Retrofit instance.
     */
    private Provider<Retrofit> provideTaxiRetrofitProvider;

    private Provider<RestService> provideRestServiceProvider;

    private Provider<Retrofit> provideGoogleRetrofitProvider;

    private Provider<GoogleMapsService> provideGoogleMapsServiceProvider;

    private Provider<DatabaseAdapter> provideDatabaseAdapterProvider;

    private Provider<RxBus> providesRxBusProvider;

    /**
     * Depends on RestService, so the first get() here may trigger building the whole taxi network
     * chain.
     */
    private Provider<InternetConnectionService> provideInternetConnectionServiceProvider;

    private DaggerNetComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies, not the field order. Each factory receives the
     * current value of the provider fields it takes, so those fields have to be set on earlier
     * lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.providesApplicationProvider =
                DoubleCheck.provider(
                        new AppModule_ProvidesApplicationFactory(builder.appModule));
        this.provideContextProvider = new AppModule_ProvideContextFactory(builder.appModule);
        this.provideOkHttpCacheProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideOkHttpCacheFactory(
                                builder.netModule, providesApplicationProvider));
        // Moshi and shared preferences are set before AppSettings, whose factory takes both
        // providers.
        this.provideMoshiProvider = DoubleCheck.provider(new NetModule_ProvideMoshiFactory(builder.netModule));
        this.providesSharedPreferencesProvider =
                DoubleCheck.provider(
                        new NetModule_ProvidesSharedPreferencesFactory(
                                builder.netModule, providesApplicationProvider));
        this.provideNewAppSettingsProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideNewAppSettingsFactory(
                                builder.netModule, providesSharedPreferencesProvider, provideMoshiProvider));
        this.provideGoogleApiInterceptorProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideGoogleApiInterceptorFactory(
                                builder.netModule, provideContextProvider));
        this.provideGsonProvider = DoubleCheck.provider(new NetModule_ProvideGsonFactory(builder.netModule));
        // Assigned before the taxi interceptor factory below, which takes this provider. Moving
        // this line after it would pass null, even though the field is declared later.
        this.providesRxBusProvider =
                DoubleCheck.provider(new NetModule_ProvidesRxBusFactory(builder.netModule));
        this.provideTaxiApiInterceptorProvider =
                new NetModule_ProvideTaxiApiInterceptorFactory(
                        builder.netModule, provideNewAppSettingsProvider, providesRxBusProvider);
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideHttpLoggingInterceptorFactory(builder.netModule));
        // All three inputs of the client are assigned above. Both Retrofit factories below take
        // this provider, so it is set before them.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideOkHttpClientFactory(
                                builder.netModule,
                                provideOkHttpCacheProvider,
                                provideTaxiApiInterceptorProvider,
                                provideHttpLoggingInterceptorProvider));
        this.provideTaxiRetrofitProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideTaxiRetrofitFactory(
                                builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
        this.provideRestServiceProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideRestServiceFactory(
                                builder.netModule, provideTaxiRetrofitProvider));
        // Reuses the Gson and OkHttpClient providers of the taxi Retrofit; the only extra input is
        // the Google API interceptor.
        this.provideGoogleRetrofitProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideGoogleRetrofitFactory(
                                builder.netModule,
                                provideGsonProvider,
                                provideOkHttpClientProvider,
                                provideGoogleApiInterceptorProvider));
        this.provideGoogleMapsServiceProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideGoogleMapsServiceFactory(
                                builder.netModule, provideGoogleRetrofitProvider));
        this.provideDatabaseAdapterProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideDatabaseAdapterFactory(
                                builder.netModule, providesApplicationProvider));
        // Comes last because it needs the RestService provider, which itself depends on most of
        // the chain above.
        this.provideInternetConnectionServiceProvider =
                DoubleCheck.provider(
                        new NetModule_ProvideInternetConnectionServiceFactory(
                                builder.netModule,
                                provideContextProvider,
                                provideRestServiceProvider));
    }

    /**
     * Each of the six provision methods calls get() on a memoized provider. Repeated calls, and
     * smaller components calling through NetComponent, all receive the same instance from this
     * component.
     */
    @Override
    public AppSettings appSettings() {
        return provideNewAppSettingsProvider.get();
    }

    @Override
    public RestService restService() {
        return provideRestServiceProvider.get();
    }

    @Override
    public GoogleMapsService googleMapsService() {
        return provideGoogleMapsServiceProvider.get();
    }

    @Override
    public DatabaseAdapter databaseAdapter() {
        return provideDatabaseAdapterProvider.get();
    }

    @Override
    public RxBus rxBus() {
        return providesRxBusProvider.get();
    }

    @Override
    public InternetConnectionService internetConnectionService() {
        return provideInternetConnectionServiceProvider.get();
    }

    /**
     * Field injection reads the same memoized providers as the provision methods, so MainActivity
     * shares its settings, adapter, bus and services with every other consumer of this component.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivity.mAppSettings = provideNewAppSettingsProvider.get();
        mainActivity.mDatabaseAdapter = provideDatabaseAdapterProvider.get();
        mainActivity.mInternetConnectionService = provideInternetConnectionServiceProvider.get();
        mainActivity.rxBus = providesRxBusProvider.get();
        mainActivity.restService = provideRestServiceProvider.get();
    }

    /**
     * Sets the same three fields as DaggerDrawerComponent.inject, but here the values come
     * straight from the providers with no null checks.
     */
    @Override
    public void inject(DrawerActivity drawerActivity) {
        drawerActivity.mAppSettings = provideNewAppSettingsProvider.get();
        drawerActivity.mDatabaseAdapter = provideDatabaseAdapterProvider.get();
        drawerActivity.mInternetConnectionService = provideInternetConnectionServiceProvider.get();
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
        favoritesFragment.mRestService = provideRestServiceProvider.get();
        favoritesFragment.mAppSettings = provideNewAppSettingsProvider.get();
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
        addressSearchFragment.restService = provideRestServiceProvider.get();
    }

    @Override
    public void inject(ATSummaryFragment atSummaryFragment) {
        atSummaryFragment.restService = provideRestServiceProvider.get();
        atSummaryFragment.appSettings = provideNewAppSettingsProvider.get();
    }

    @Override
    public void inject(ATFlightSearchFragment atFlightSearchFragment) {
        atFlightSearchFragment.restService = provideRestServiceProvider.get();
        // The settings are resolved here but the fragment keeps no reference to them.
        provideNewAppSettingsProvider.get();
    }

    @Override
    public void inject(ATFlightsFragment atFlightsFragment) {
        atFlightsFragment.mRestService = provideRestServiceProvider.get();
    }

    @Override
    public void inject(ATAirportsFragment atAirportsFragment) {
        atAirportsFragment.restService = provideRestServiceProvider.get();
        atAirportsFragment.appSettings = provideNewAppSettingsProvider.get();
    }

    /**
     * Receives both RestService and the taxi Retrofit it was created from.
     */
    @Override
    public void inject(SendingOrderDialogFragment sendingOrderDialogFragment) {
        sendingOrderDialogFragment.mRestService = provideRestServiceProvider.get();
        sendingOrderDialogFragment.mDatabaseAdapter = provideDatabaseAdapterProvider.get();
        sendingOrderDialogFragment.mRetrofit = provideTaxiRetrofitProvider.get();
    }

    @Override
    public void inject(LoyaltySplashscreenDialog loyaltySplashscreenDialog) {
        loyaltySplashscreenDialog.appSettings = provideNewAppSettingsProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private NetModule netModule;

        private Builder() {}

        /**
         * NetModule is optional and defaults to a new instance; AppModule has no default. The
         * default is applied before the AppModule check, so a failing build still leaves the
         * builder holding a NetModule.
         */
        public NetComponent build() {
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
