/*
 * Moshi adapter for OrderStatus that reads a numeric JSON string and writes a JSON integer.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.OrderStatus

@Suppress("UNUSED")
class OrderStatusAdapter {

    @FromJson
    fun fromJson(status: String): OrderStatus {
        // A value such as "5" becomes 5 before lookup. A non-numeric string throws
        // NumberFormatException.
        return OrderStatus.from(status.toInt())
    }

    @ToJson
    fun toJson(orderStatus: OrderStatus): Int {
        return orderStatus.status
    }
}
