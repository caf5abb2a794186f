/*
 * Moshi adapter for OrderCancellationStatus whose reads and writes use different JSON types: a
 * numeric string such as "3" comes in, the integer 3 goes out.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.OrderCancellationStatus

@Suppress("UNUSED")
class OrderCancellationStatusAdapter {

    @FromJson
    fun fromJson(status: String): OrderCancellationStatus {
        // toInt throws NumberFormatException when the string is not a decimal integer.
        return OrderCancellationStatus.from(status.toInt())
    }

    @ToJson
    fun toJson(orderCancellationStatus: OrderCancellationStatus): Int {
        return orderCancellationStatus.status
    }
}
