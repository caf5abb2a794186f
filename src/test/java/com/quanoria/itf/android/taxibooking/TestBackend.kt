package com.quanoria.itf.android.taxibooking

import android.app.Application
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import stubs.server.StubServer

/**
 * One stub backend per test JVM, with both API layers pointed at it, and the app's network
 * objects built the way its Dagger modules build them.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer().start(0).also {
            System.setProperty("taxi.api.url", it.baseUrl())
            System.setProperty("taxi.service.url", it.baseUrl())
        }
    }

    /** The current layer, as NetNewModule and RepositoryModule provide it. */
    class NewLayer(context: Application) {
        private val net = NetNewModule()
        private val repositories = RepositoryModule()
        val moshi = net.provideMoshi()
        val appSettings = net.provideAppSettings(net.provideSharePreferences(context), moshi)
        val retrofit = server.let {
            val client = net.provideOkHttpClient(net.provideOkHttpCache(context), net.provideTaxiApiHeadersInterceptor(appSettings),
                    net.provideHttpLoggingInterceptor(), AuthenticationInterceptor(appSettings, context))
            net.provideTaxiRetrofit(moshi, client, context)
        }
        val api = net.provideRestService(retrofit)
        val accounts = repositories.provideAccountRepository(api, retrofit)
        val loyalty = repositories.provideLoyaltyRepository(api)
        val orders = OrderDataRepository(api, retrofit)
        val cards = CardDataRepository(api, retrofit)
        val favorites = FavoritesDataRepository(api)
    }

    /** The older layer, as NetModule provides it. */
    class OldLayer(context: Application) {
        private val net = NetModule()
        val rxBus = net.provideRxBus()
        val appSettings = net.provideAppSettings(net.provideSharedPreferences(context), net.provideMoshi())
        val restService: RestService = server.let {
            val client = net.provideOkHttpClient(net.provideCache(context), net.provideTaxiApiInterceptor(appSettings, rxBus), net.provideHttpLoggingInterceptor())
            net.provideRestService(net.provideTaxiRetrofit(net.provideGson(), client))
        }
    }
}
