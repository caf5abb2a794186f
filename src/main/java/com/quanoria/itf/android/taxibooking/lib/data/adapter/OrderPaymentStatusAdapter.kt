/*
 * Moshi adapter for @OrderPaymentStatusId properties: it parses the incoming string with toInt(),
 * hands the number to OrderPaymentStatus.from, and writes the status Int.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.quanoria.itf.android.taxibooking.lib.data.model.OrderPaymentStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OrderPaymentStatusAdapter {
    @FromJson
    @OrderPaymentStatusId
    fun fromJson(status: String): OrderPaymentStatus {
        return OrderPaymentStatus.from(status.toInt())
    }
    
    /**
     * The output is a JSON number while fromJson takes a string, so "2" read in is written back
     * out as 2.
     */
    @ToJson
    fun toJson(@OrderPaymentStatusId paymentStatus: OrderPaymentStatus): Int {
        return paymentStatus.status
    }
}
