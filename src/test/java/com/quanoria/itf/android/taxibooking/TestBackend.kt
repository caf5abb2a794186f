package com.quanoria.itf.android.taxibooking

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule
import com.quanoria.itf.android.taxibooking.lib.data.model.Location
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One stub backend per test JVM, with both API layers pointed at it, and the app's network
 * objects built the way its Dagger modules build them.
 */
object TestBackend {
    private val started: StubServer by lazy { StubServer().start(0) }

    /** Whether the outside hosts answer (the app's internet check asks one for a 204). */
    val online = AtomicBoolean(true)

    /**
     * Outside hosts are never reached from the tests: plain and TLS requests to any host but this
     * machine go through this local proxy, which answers 204 while online and 503 otherwise.
     */
    private val outside: HttpServer by lazy {
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(if (online.get()) 204 else 503, -1); it.close() }
            start()
        }
    }

    /**
     * Each Robolectric sandbox has its own copy of this object (and server), while system
     * properties are shared by the JVM: every use points both layers at this sandbox's server.
     */
    val server: StubServer
        get() = started.also {
            newTestCleanUp()
            System.setProperty("taxi.api.url", it.baseUrl())
            System.setProperty("taxi.service.url", it.baseUrl())
            for (scheme in listOf("http", "https")) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", outside.address.port.toString())
            }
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

    /** A card the server holds for the signed-in user, registered with the terminal set to accept. */
    fun cardOnServer(context: Application, pan: String): PaymentCard {
        val cards = NewLayer(context).cards
        val transaction = cards.initiateCardRegistration().blockingGet().value!!
        server.authorizeCardTransaction(transaction.transactionId, pan, 12, 2035)
        return cards.verifyCard(transaction).blockingGet().value!!
    }

    /** A trip from Strandkaien 2 that the signed-in user orders on the server (to the destination, paid by the card, when given). */
    fun tripOnServer(context: Application, destination: Location? = null, card: PaymentCard? = null): Order {
        val pickup = Location(street = "Strandkaien", no = "2", postalCode = "5013", city = "Bergen", lat = 60.3957, lng = 5.3215)
        return NewLayer(context).orders.createOrder(Order(pickup = pickup, destination = destination, providerId = 1,
                guid = UUID.randomUUID().toString(), card = card)).blockingGet().value!!
    }

    /** Moves an order on, on the server, until it has the given status: the order as the server then holds it. */
    fun advanceTo(context: Application, order: Order, status: OrderStatus): Order {
        while (server.advanceOrder(order.uri) < status.status) Unit
        return NewLayer(context).orders.getOrder(order.uri!!).blockingGet().value!!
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
        launched += controller
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    private val launched = mutableListOf<ActivityController<Activity>>()
    private var launchedIn: Application? = null

    /**
     * A new test has a new application: the screens an earlier test left open are closed, so they
     * no longer get the app-wide broadcasts (logout, order updates) of this one, and the crash
     * reporter an earlier home screen installed for the whole JVM is taken out again.
     */
    private fun newTestCleanUp() {
        val app = runCatching { RuntimeEnvironment.getApplication() }.getOrNull() ?: return
        if (app === launchedIn) return
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        launchedIn = app
        Thread.setDefaultUncaughtExceptionHandler(null)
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
