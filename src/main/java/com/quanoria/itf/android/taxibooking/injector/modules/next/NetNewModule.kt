/*
 * Builds the network stack for the taxi backend. One shared Moshi instance feeds both the Retrofit
 * converter and AppSettingsImpl. The OkHttpClient stacks the authentication, header and logging
 * interceptors over a disk cache. A singleton Retrofit built from Moshi and the client yields the
 * TaxiApi proxy. The header interceptor reads AppSettings, which needs SharedPreferences and
 * Moshi, so settings, JSON and HTTP all hang off the same graph. Bindings without @Singleton are
 * rebuilt on every injection.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings

import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor
import com.quanoria.itf.android.taxibooking.data.interceptors.TaxiApiHeadersInterceptor
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.AppSettingsImpl
import com.quanoria.itf.android.taxibooking.lib.data.adapter.LogOnTypeAdapter
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderCancellationStatusAdapter
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderPaymentStatusAdapter
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderProductCodeAdapter
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderStatusAdapter
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetNewModule {

    @Singleton
    @Provides
    fun provideAppSettings(prefs: SharedPreferences, moshi: Moshi): AppSettings = AppSettingsImpl(prefs, moshi)

    /**
     * Level NONE makes this interceptor pass requests through without logging anything; raising
     * the level here turns on logging for every call made through the client below.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * Date fields are read and written as RFC 3339 strings, and nullSafe maps a JSON null to a
     * null Date instead of failing.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(LogOnTypeAdapter())
        .add(OrderPaymentStatusAdapter())
        .add(OrderProductCodeAdapter())
        .add(OrderStatusAdapter())
        .add(OrderCancellationStatusAdapter())
        .build()

    /**
     * 25 * 1024 * 1024L is 26,214,400 bytes, stored in a "cache" subfolder of the app's cache
     * directory.
     */
    @Provides
    fun provideOkHttpCache(application: Application): Cache = Cache(File(application.cacheDir, "cache"), 25 * 1024 * 1024L)

    /**
     * OkHttp runs application interceptors in the order they are added. Authentication acts first,
     * the API headers second, and logging last, so logging sees the request with both changes
     * applied.
     */
    @Provides
    fun provideOkHttpClient(
        cache: Cache,
        taxiApiHeadersInterceptor: TaxiApiHeadersInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ) = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(taxiApiHeadersInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Retrofit.create returns a proxy that turns TaxiApi's annotated methods into HTTP calls
     * against the base URL set in provideTaxiRetrofit.
     */
    @Singleton
    @Provides
    fun provideRestService(retrofit: Retrofit): TaxiApi = retrofit.create(TaxiApi::class.java)

    /**
     * As a singleton, this is the same preference store passed to AppSettingsImpl.
     */
    @Singleton
    @Provides
    fun provideSharePreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideTaxiApiHeadersInterceptor(prefs: AppSettings) = TaxiApiHeadersInterceptor(prefs)

    @Singleton
    @Provides
    fun provideTaxiRetrofit(moshi: Moshi, okHttpClient: OkHttpClient, context: Context): Retrofit {
        // Firebase Test Lab devices talk to the test backend
        val URL = if ("true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")) {
            "https://api-test.example"
        } else {
            "https://api.example"
        }
        // System.getProperty returns URL only when the taxi.api.url property is unset, so that
        // property overrides both backends. createAsync makes RxJava calls go through OkHttp's own
        // enqueue instead of blocking the subscribing thread.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("taxi.api.url", URL))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }
}
