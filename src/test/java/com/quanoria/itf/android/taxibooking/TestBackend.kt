package com.quanoria.itf.android.taxibooking

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * One stub backend per test JVM, with both API layers pointed at it, and the app's network
 * objects built the way its Dagger modules build them.
 */
object TestBackend {
    private val started: StubServer by lazy { StubServer().start(0) }

    /**
     * Each Robolectric sandbox has its own copy of this object (and server), while system
     * properties are shared by the JVM: every use points both layers at this sandbox's server.
     */
    val server: StubServer
        get() = started.also {
            System.setProperty("taxi.api.url", it.baseUrl())
            System.setProperty("taxi.service.url", it.baseUrl())
        }

    /**
     * A signed-in user, as the sign-in flow leaves one: an account on the server with a checked
     * phone and GDPR consent, its token and profile stored in the app's own settings, intro seen.
     */
    fun signIn(context: Application, number: String, password: String = "secret1"): User {
        val layer = NewLayer(context)
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, server.lastSmsCode(number)).blockingGet()
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Test $number", password = password, phoneNo = number, phoneNoRegionCode = "47")).blockingGet().accessToken
        layer.appSettings.accessToken = layer.accounts.updateAccount(UserUpdate(gdprConsent = true)).blockingGet().accessToken
        layer.appSettings.welcomeScreenShown = true
        return layer.accounts.whoAmI("en").blockingGet().also { layer.appSettings.currentUser = it }
    }

    /**
     * Starts the activity an intent names, as the system does: one that finishes in onCreate is
     * not started or shown.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        server
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        ShadowLooper.idleMainLooper()
        return controller.get()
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
