/*
 * Moshi adapter that reads a PaymentMethodId from either a JSON string or a JSON number, and
 * always writes the id integer.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.PaymentMethodId

@Suppress("UNUSED")
class PaymentMethodTypeAdapter {

    /**
     * Because the parameter is Any, Moshi hands over the raw JSON value, and a JSON number then
     * arrives as a Double.
     */
    @FromJson
    fun fromJson(type: Any): PaymentMethodId {
        return when (type) {
            is String -> PaymentMethodId.from(type)
            is Int -> PaymentMethodId.from(type)
            is Double -> PaymentMethodId.from(type.toInt())
            else -> throw JsonDataException("unknown type ${type.javaClass}: $type")
        }
    }

    @ToJson
    fun toJson(paymentMethodId: PaymentMethodId): Int {
        return paymentMethodId.id
    }
}
