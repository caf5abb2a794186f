/*
 * Converts OrderProductCode for @OrderProductCodeId properties: the code Int goes out, and an
 * incoming string is parsed and passed to OrderProductCode.from.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.quanoria.itf.android.taxibooking.lib.data.model.OrderProductCode
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OrderProductCodeAdapter {
    @ToJson
    fun toJson(@OrderProductCodeId orderProductCode: OrderProductCode): Int {
        return orderProductCode.code
    }

    @FromJson
    @OrderProductCodeId
    fun fromJson(orderProductCodeType: String): OrderProductCode {
        // toInt() accepts only an optional sign and decimal digits, so "3.0" or " 3" throws
        // NumberFormatException.
        return OrderProductCode.from(orderProductCodeType.toInt())
    }
}
