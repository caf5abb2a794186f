/*
 * Builds the app-wide networking and storage objects for a Dagger graph: preferences, a disk
 * cache, JSON converters, two Retrofit instances with the service interfaces created from them, an
 * event bus and a database adapter. Every binding is @Singleton except the taxi API interceptor.
 * Settings and the cache feed one shared OkHttpClient. The taxi Retrofit uses that client as-is.
 * The Google Retrofit copies it and adds an extra network interceptor before its service is
 * created.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quanoria.itf.android.taxibooking.data.GoogleMapsService;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.data.interceptors.GoogleApiInterceptor;
import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiInterceptor;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettingsImpl;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Rfc3339DateJsonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@Module
public class NetModule {

    @Provides
    @Singleton
    public AppSettings provideAppSettings(SharedPreferences preferences, @Named("NetModule_provideMoshi") Moshi moshi)
    {
        return new AppSettingsImpl(preferences, moshi);
    }

    @Provides
    @Singleton
    public Cache provideCache(Application application)
    {
        // Disk cache in the app cache directory, capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        // OkHttp evicts older entries beyond that size.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides @Singleton
    public SharedPreferences provideSharedPreferences(Application application)
    {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public RxBus provideRxBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    public DatabaseAdapter provideDatabaseAdapter(Application application) {
        return new DatabaseAdapter(application);
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor()
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // Level NONE makes this interceptor log nothing, even though it is always installed in the
        // client. Raise the level to see traffic.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return interceptor;
    }

    @Provides
    @Singleton
    @Named("NetModule_provideMoshi")
    public Moshi provideMoshi()
    {
        // Date fields are read and written as RFC 3339 strings, and nullSafe lets null dates pass
        // as JSON null. KotlinJsonAdapterFactory adds reflection-based adapters for Kotlin
        // classes.
        return new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
                .build();
    }

    @Provides
    @Singleton
    public Gson provideGson()
    {
        GsonBuilder builder = new GsonBuilder();
        // Gson writes every Date with this pattern, so the offset appears in numeric form such as
        // +0100, without a colon.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); // Json date format
        return builder.create();
    }

    @Provides
    @Singleton
    public RestService provideRestService(@Named("taxi_api") Retrofit retrofit)
    {
        return retrofit.create(RestService.class);
    }

    /**
     * Unscoped, so each injection builds a new interceptor. Within this module its only consumer
     * is the singleton OkHttpClient, which therefore keeps exactly one.
     */
    @Provides
    public TaxiApiInterceptor provideTaxiApiInterceptor(AppSettings appSettings, RxBus rxBus)
    {
        return new TaxiApiInterceptor(appSettings, rxBus);
    }

    @Singleton
    @Provides
    public GoogleApiInterceptor provideGoogleApiInterceptor(Context context)
    {
        return new GoogleApiInterceptor(context);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache, TaxiApiInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor)
    {
        // Both read and connect timeouts are 30 seconds. The taxi interceptor is added before the
        // logger, so log output would show any request changes it makes. Both are application
        // interceptors, so they also run for responses served from the cache.
        return new OkHttpClient.Builder()
          .readTimeout(30, TimeUnit.SECONDS)
          .connectTimeout(30, TimeUnit.SECONDS)
          .cache(cache)
          .addInterceptor(authInterceptor)
          .addInterceptor(httpLoggingInterceptor)
          .build();
    }

    @Provides
    @Singleton
    @Named("taxi_api")
    public Retrofit provideTaxiRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("taxi.service.url", "https://taxi-service.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    @Named("google_api")
    public Retrofit provideGoogleRetrofit(Gson gson, OkHttpClient okHttpClient, GoogleApiInterceptor googleApiInterceptor) {

        // Attach extra api interceptor that is needed for Google Maps requests
        okHttpClient = okHttpClient.newBuilder().addNetworkInterceptor(googleApiInterceptor).build();

        // The copied client shares the singleton's connection pool, cache and both interceptors,
        // so Google requests pass through the taxi interceptor too. The Google interceptor is
        // added only as a network interceptor, so it runs on real network calls and not on cache
        // hits.
        return new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    public GoogleMapsService provideGoogleMapsService(@Named("google_api") Retrofit retrofit)
    {
        // Takes the google_api Retrofit, so the Maps service uses the Google host and the extended
        // client rather than the taxi one.
        return retrofit.create(GoogleMapsService.class);
    }

    @Provides
    @Singleton
    public InternetConnectionService provideInternetConnectionService(Context context, RestService restService)
    {
        // Depends on RestService, so creating this service forces the taxi Retrofit, the
        // OkHttpClient and their dependencies to be built first.
        return new InternetConnectionService(context, restService);
    }

}
