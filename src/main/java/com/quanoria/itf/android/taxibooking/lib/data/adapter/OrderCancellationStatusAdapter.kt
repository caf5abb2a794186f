/*
 * Maps OrderCancellationStatus for @OrderCancellationStatusId properties: it is written as its
 * status Int and read by parsing a string into an Int for OrderCancellationStatus.from.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OrderCancellationStatusAdapter {
    @ToJson
    fun toJson(@OrderCancellationStatusId orderCancellationStatus: OrderCancellationStatus): Int {
        return orderCancellationStatus.status
    }

    @FromJson
    @OrderCancellationStatusId
    fun fromJson(status: String): OrderCancellationStatus? {
        return OrderCancellationStatus.from(status.toInt())
    }
}
