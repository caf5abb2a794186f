/*
 * Moshi adapter for @OrderStatusId properties: it reads a string, converts it with toInt() and
 * OrderStatus.from, and writes the status back as an Int.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OrderStatusAdapter {
    @FromJson
    @OrderStatusId
    fun fromJson(status: String): OrderStatus {
        // Non-numeric input throws NumberFormatException here instead of reaching
        // OrderStatus.from.
        return OrderStatus.from(status.toInt())
    }

    @ToJson
    fun toJson(@OrderStatusId orderStatus: OrderStatus): Int {
        return orderStatus.status
    }
}
