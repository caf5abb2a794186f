/*
 * Robolectric tests that drive the trip history, trip details, rating and booking view models
 * against the test backend's server. Each test first registers a new account with a random phone
 * number and stores its access token in appSettings. IO work runs inline on the calling thread.
 * The view models' timed refreshes run on the `ticks` scheduler, so they only fire when a test
 * calls triggerActions or advanceTimeBy. Results posted to the main thread are collected by
 * polling with `until`.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import android.app.Application
import android.os.Looper
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.ActiveBookingItem
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val layer = TestBackend.NewLayer(app)
    /**
     * Handed to each polling view model, so virtual time only moves when a test moves it and a
     * refresh never fires on its own between assertions.
     */
    private val ticks = TestScheduler()

    @Before fun setUp() {
        // Makes every io-scheduled call run on the caller's thread; tearDown resets it so the
        // handler does not carry over into other test classes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The mask keeps the low 20 bits of the hash, so the sum ranges from 1000000 to 2048575
        // and the number is always eight digits starting with 4. For example, a masked value of 5
        // gives "41000005".
        val number = "4" + (1000000 + UUID.randomUUID().hashCode().and(0xfffff))
        // The order is required: the number is verified first, then the SMS code the server
        // recorded for it is read back and confirmed, and only then is the account registered with
        // the same number.
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, TestBackend.server.lastSmsCode(number)).blockingGet()
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Kari", password = "secret1", phoneNo = number, phoneNoRegionCode = "NO")).blockingGet().accessToken
    }

    @After fun tearDown() = RxJavaPlugins.reset()

    /** The app's Retrofit calls are asynchronous: waits for what they post to the main thread. */
    private fun <T> until(value: () -> T?): T {
        // Polls up to 200 times with a 25 ms sleep, about five seconds in all. Each round idles
        // the main looper so posted values are applied. A null result means keep waiting; the
        // first non-null value is returned.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun historyListSplitsActiveAndPastOrdersAndCancelsOnTheServer() {
        val completing = TestBackend.tripOnServer(app)
        val active = TestBackend.tripOnServer(app)
        val finished = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        val viewModel = BookingListViewModel(layer.orders, ticks)

        viewModel.start()
        // Runs only the work due at virtual time zero, which is the first load; later refreshes
        // wait for advanceTimeBy.
        ticks.triggerActions()
        val orders = until { viewModel.ordersData.value }
        assertEquals(listOf(completing.uri, active.uri), orders[BookingListViewModel.ACTIVE]!!.map { it.uri })
        assertEquals(listOf(finished.uri), orders[BookingListViewModel.HISTORIC]!!.map { it.uri })

        val item = ActiveBookingItem(active, false)
        viewModel.cancelOrder(active, item)
        // cancelOrder reports back the same list item it was given, and the server now marks the
        // order's cancellation as PENDING rather than cancelled.
        assertEquals(item, until { viewModel.orderQueuedForCancellation.value })
        assertEquals(OrderCancellationStatus.PENDING, layer.orders.getOrder(active.uri!!).blockingGet().value!!.cancellationStatus)

        // Once the server has cancelled it, the next refresh drops it from the active list and says why,
        // also when the trip placed before it completed in the same refresh.
        TestBackend.advanceTo(app, completing, OrderStatus.COMPLETED)
        TestBackend.advanceTo(app, active, OrderStatus.CANCELLED)
        // Moving exactly one UPDATE_INTERVAL fires the next refresh. Both server changes are
        // already in place, so that one refresh sees the completed trip and the cancelled one
        // together.
        ticks.advanceTimeBy(BookingListViewModel.UPDATE_INTERVAL, java.util.concurrent.TimeUnit.MILLISECONDS)
        // `!!` expects ordersData to be filled already from the first load; the lambda returns
        // null, and so keeps polling, until the active list is empty.
        until { viewModel.ordersData.value!![BookingListViewModel.ACTIVE]!!.takeIf { it.isEmpty() } }
        assertEquals(R.string.active_order_list_info_cancelled_and_removed, viewModel.orderCancelled.value)
        viewModel.stop()
    }

    @Test
    fun detailsFollowTheOrderStatusAndTheCarPosition() {
        val assigned = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.ASSIGNED)
        val viewModel = BookingDetailsViewModel(layer.orders, ticks)
        viewModel.setInitialOrder(assigned)
        ticks.triggerActions()
        // setInitialOrder plus the due actions must produce a car position for an ASSIGNED order
        // before start is called.
        assertNotNull(until { viewModel.currentTaxiPosition.value })

        TestBackend.advanceTo(app, assigned, OrderStatus.AT_LOCATION)
        viewModel.start()
        ticks.triggerActions()
        // The status changed on the server before start, so the polling started by start must
        // refresh currentOrder. `!!` relies on setInitialOrder having set it already.
        until { viewModel.currentOrder.value!!.takeIf { it.status == OrderStatus.AT_LOCATION } }
        viewModel.stop()
    }

    @Test
    fun ratingIsSentWithItsStars() {
        val finished = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        val viewModel = BookingRatingViewModel(layer.orders)
        viewModel.fetchOrder(finished.uri!!)
        // The stars are chosen before the fetched order arrives; the wait that follows makes sure
        // the order is there before saveRating.
        viewModel.selectStars(4)
        until { viewModel.getOrderData().value }
        viewModel.saveRating()

        assertEquals(true, until { viewModel.getRatingSaved().value })
        // Reads the order back from the server to check the stored rating, not just the view
        // model's saved flag.
        assertEquals(4, layer.orders.getOrder(finished.uri!!).blockingGet().value!!.rating)
    }

    @Test
    fun bookingFindsTheProvidersOfThePickupPostalCode() {
        val viewModel = BookingViewModel(layer.orders, layer.appSettings, layer.cards)
        // The geocoded pickup is built by hand with a Norwegian locale. Its postal code is what
        // the view model looks providers up by.
        viewModel.setGeocodePickupAddress(android.location.Address(java.util.Locale("nb", "NO")).apply {
            thoroughfare = "Strandkaien"; featureName = "2"; postalCode = "5013"; locality = "Bergen"; latitude = 60.3957; longitude = 5.3215
        })
        val providers = until { viewModel.availableProviders.value }
        assertEquals(true, providers.isValid())
    }
}
