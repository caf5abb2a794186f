/*
 * Maps numeric order product codes to named products.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Describes product code for order
 */
@Suppress("unused")
enum class OrderProductCode(val code: Int) {
    TAXI(10),
    AIRPORT_TAXI(20),
    AIRPORT_TAXI_NO_POOL(30);

    companion object {
        fun from(code: Int): OrderProductCode {
            // Any code other than 10, 20 or 30 throws NoSuchElementException.
            return values().first { it.code == code }
        }
    }
}
