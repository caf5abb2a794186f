/*
 * Maps numeric payment status codes to named statuses.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Describes payment status for a order
 */
enum class OrderPaymentStatus(val status: Int) {
    UNKNOWN(0),
    PAID_EPAY(200),
    PAID_IN_CAR(201),
    NO_SHOW(204),
    FAILED(400);

    companion object {
        fun from(status: Int): OrderPaymentStatus {
            // Throws NoSuchElementException for an unlisted code such as 202.
            return values().first { it.status == status }
        }
    }
}
