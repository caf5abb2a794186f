/*
 * Tests BookingPresenter of the RxJava 1 stack by wiring it by hand from NetModule against the
 * stub server, with two reflective proxies between them. The RestService proxy makes the first
 * price request fail as if offline and passes every other call to the real service, while the View
 * proxy records each call the presenter makes. With every scheduler made immediate, the presenter
 * works on the test thread, so after the main looper is idled the recorded calls and the price
 * subject can be checked directly.
 */
package com.quanoria.itf.android.taxibooking.mvp.booking

import android.app.Application
import android.os.Looper
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule
import com.quanoria.itf.android.taxibooking.model.Location
import com.quanoria.itf.android.taxibooking.model.Order
import com.quanoria.itf.android.taxibooking.service.rx.ReverseGeocodeObservable
import com.quanoria.itf.android.taxibooking.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingPresenterTest {

    /**
     * This property initialiser forces TestBackend's server to initialise when the test instance
     * is created.
     */
    private val server = TestBackend.server

    @After
    fun tearDown() {
        // Resets both sets of scheduler hooks so later tests get the normal schedulers back.
        RxJavaHooks.reset()
        RxAndroidPlugins.getInstance().reset()
    }

    /**
     * Builds a Location in Bergen from the given address and coordinates, set through its mutable
     * properties.
     */
    private fun location(street: String, no: String, postalCode: String, lat: Double, lng: Double) = Location().apply {
        this.street = street; this.no = no; this.postalCode = postalCode; this.city = "Bergen"; this.lat = lat; this.lng = lng
    }

    @Test
    fun providersForThePickupsPostalCodeAndAPriceFromTheServer() {
        // Immediate schedulers run each subscription on the calling thread, so the presenter's
        // work finishes inside the calls below.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        RxJavaHooks.setOnComputationScheduler { Schedulers.immediate() }
        RxAndroidPlugins.getInstance().reset() // the app may have read the main-thread scheduler already
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler() = Schedulers.immediate()
        })
        val app = RuntimeEnvironment.getApplication()
        val net = NetModule()
        val prefs = net.provideSharedPreferences(app)
        val settings = net.provideAppSettings(prefs, net.provideMoshi())
        val bus = net.provideRxBus()
        // The client is built with the module's cache and interceptors and the settings and bus
        // above.
        val client = net.provideOkHttpClient(net.provideCache(app), net.provideTaxiApiInterceptor(settings, bus), net.provideHttpLoggingInterceptor())
        val backend = net.provideRestService(net.provideTaxiRetrofit(net.provideGson(), client))
        // the network is gone for the first price request only
        var offline = true
        // Only the first getPriceCalculation call fails, with an IOException in an error
        // Observable; the flag is cleared as that call is made, so the next one goes through.
        // Every other call is invoked on the real service, with an empty array when the method has
        // no arguments.
        val rest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RestService::class.java)) { _, m, args ->
            if (m.name == "getPriceCalculation" && offline) rx.Observable.error<Any>(IOException("offline")).also { offline = false }
            else m.invoke(backend, *(args ?: emptyArray()))
        } as RestService

        val calls = mutableListOf<Pair<String, Array<Any?>?>>()
        // Records the name and arguments of every view call. Methods returning primitive boolean
        // or int get false or 0, because returning null for a primitive return type would throw on
        // unboxing; all others get null.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BookingContract.View::class.java)) { _, m, args ->
            calls.add(m.name to args)
            if (m.returnType == java.lang.Boolean.TYPE) false else if (m.returnType == Integer.TYPE) 0 else null
        } as BookingContract.View

        val presenter = BookingPresenter(view, rest, settings, bus, Order(), ReverseGeocodeObservable(app))
        presenter.subscribe()
        presenter.updatePickupLocation(location("Strandkaien", "2", "5013", 60.3955, 5.3218))
        presenter.updateDestinationLocation(location("Torgallmenningen", "4", "5014", 60.3932, 5.324))
        // Idling runs anything the presenter posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // a later change still gets its price
        presenter.updateDestinationLocation(location("Kaigaten", "1", "5015", 60.3905, 5.3338))
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val providers = calls.last { it.first == "bindProvidersToProviderSpinner" }.second!![0] as List<Map<String, String>>
        // The first provider bound for the 5013 pickup must be the one with this name on the stub
        // server.
        assertEquals("Fjordbyen Taxi", providers[0]["name"])
        // A positive price shows that a price request after the failed one reached the server.
        assertTrue(presenter.priceCalculationSubject.value!!.price > 0)
    }
}
