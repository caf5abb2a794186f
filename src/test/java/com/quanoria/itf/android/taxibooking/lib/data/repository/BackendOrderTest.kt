/*
 * Walks one order through the new data layer against the stub server: register a fresh user, price
 * a trip, create the order with the price token, see it listed as active, cancel it and read back
 * its status. Each step feeds the next: the price's orderToken goes into the order, and the
 * created order's uris are used to cancel it and fetch it.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import android.app.Application
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.Location
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.lib.data.model.PriceCalculationRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendOrderTest {
    private val layer = TestBackend.NewLayer(RuntimeEnvironment.getApplication())

    @Test
    fun orderIsPricedCreatedListedAndCancelled() {
        // 0xfffff is 1048575, so the sum lies between 1000000 and 2048575 and the number runs from
        // 41000000 to 42048575: eight digits that start with 4 and vary from run to run.
        val number = "4" + (1000000 + UUID.randomUUID().hashCode().and(0xfffff))
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, TestBackend.server.lastSmsCode(number)).blockingGet()
        // The registration token is stored at once, so every order call after this runs as the new
        // user.
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Ola", password = "secret1", phoneNo = number, phoneNoRegionCode = "NO")).blockingGet().accessToken

        val pickup = Location(street = "Strandkaien", no = "2", postalCode = "5013", city = "Bergen", lat = 60.3957, lng = 5.3215)
        val destination = Location(street = "Fjosangerveien", no = "50", postalCode = "5054", city = "Bergen", lat = 60.3700, lng = 5.3420)
        // The price is asked for the same pickup, destination and providerId 1 that the order uses
        // below.
        val price = layer.orders.getPrice(PriceCalculationRequest(pickupLocation = pickup, dropoffLocation = destination, providerId = 1)).blockingGet().value!!
        assertTrue(price.price!! > 0)

        val created = layer.orders.createOrder(Order(pickup = pickup, destination = destination, providerId = 1,
                priceToken = price.orderToken, guid = UUID.randomUUID().toString())).blockingGet().value!!
        val active = layer.orders.getOrders(OrderCompletionFilter.ACTIVE, null).blockingGet().value!!
        // The new user's active list must hold this order and nothing else.
        assertEquals(listOf(created.uri), active.map { it.uri })

        layer.orders.cancelOrder(created.cancelOrderUri!!).blockingAwait()
        // advanceOrder moves the stub's order on after the cancel request, before its status is
        // read back as the raw value 1000.
        TestBackend.server.advanceOrder(created.uri)
        assertEquals(1000, layer.orders.getOrder(created.uri!!).blockingGet().value!!.status.status)
    }
}
