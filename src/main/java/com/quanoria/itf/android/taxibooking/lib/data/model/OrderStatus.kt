package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Order status is used to represent the status of the order
 */
enum class OrderStatus(val status: Int) {
    UNKNOWN(0),
    REJECTED(10),
    CREATED(100),
    CONFIRMED(200),
    PACKED(250),
    ASSIGNED(300),
    AT_LOCATION(350),
    IN_CAR(360),
    COMPLETED(400),
    CANCELLED(1000),
    PASSENGER_NO_SHOW(2000);

    companion object {
        /**
         * Codes are sparse; only listed values map, and any other throws rather than giving
         * UNKNOWN.
         */
        fun from(status: Int): OrderStatus {
            return values().first { it.status == status }
        }
    }
}
