/*
 * Moshi adapter that reads an OrderProductCode from a JSON integer via OrderProductCode.from and
 * writes the constant's code integer back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.OrderProductCode

@Suppress("UNUSED")
class OrderProductCodeAdapter {

    @FromJson
    fun fromJson(orderProductCodeType: Int): OrderProductCode {
        return OrderProductCode.from(orderProductCodeType)
    }

    @ToJson
    fun toJson(orderProductCode: OrderProductCode): Int {
        return orderProductCode.code
    }
}
