/*
 * Checks three data-layer rules on the plain JVM without Robolectric: reading the server's order
 * JSON with the Moshi that NetNewModule provides, validating account numbers, and turning Retrofit
 * responses and stream errors into result objects. Each test builds its own inputs and shares no
 * state.
 */
package com.quanoria.itf.android.taxibooking.lib.data

import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.rx.ResultSingleTransformer
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class DataLayerRulesTest {

    @Test
    fun moshiOfTheModuleReadsTheServersOrderJson() {
        val json = """{"status":300,"cancellationStatus":1,"uri":"/orders/7","pickupTimestamp":"2026-12-16T10:00:00.000Z"}"""
        val order = NetNewModule().provideMoshi().adapter(Order::class.java).fromJson(json)!!
        // Status and cancellation arrive as raw integers and must map through the from lookups.
        assertEquals(OrderStatus.from(300), order.status)
        assertEquals(OrderCancellationStatus.from(1), order.cancellationStatus)
        // The expected value is the epoch milliseconds of the timestamp in the JSON, so the Z
        // suffix must be read as UTC, not as local time.
        assertEquals(1797415200000L, order.pickupTimestamp!!.time)
        // An order with these fields must count as active.
        assertTrue(order.isActive)
    }

    @Test
    fun accountNumberNeedsElevenDigitsAndTheMod11CheckDigit() {
        // The first two numbers differ only in the last digit, so the check digit alone decides
        // them; the other two fail on length and on a letter.
        assertTrue(PaymentCard.isValidAccountNumber("12345678903"))
        assertFalse(PaymentCard.isValidAccountNumber("12345678901"))
        assertFalse(PaymentCard.isValidAccountNumber("1234567890"))
        assertFalse(PaymentCard.isValidAccountNumber("1234567890a"))
    }

    @Test
    fun resultTransformerTurnsFailuresIntoFailedResults() {
        val ok = Single.just(Response.success("body")).compose(ResultSingleTransformer()).blockingGet()
        assertEquals("body", ok.value)

        val notFound = Single.just(Response.error<String>(404, ResponseBody.create(MediaType.parse("application/json"), "{}")))
                .compose(ResultSingleTransformer()).blockingGet()
        // An HTTP 404 becomes a failed result with no value, not an error in the stream.
        assertTrue(notFound.isFailure())
        assertNull(notFound.value)

        val offline = Single.error<Response<String>>(IOException("offline")).compose(ResultSingleTransformer()).blockingGet()
        // An IOException in the stream is caught as well: blockingGet returns a result whose error
        // keeps the message instead of throwing.
        assertEquals("offline", offline.error!!.message)
    }
}
