/*
 * Maps integer order status codes to constants; codes are spaced apart, with the REJECTED variants
 * at 10 to 40 and the other states from 75 to 9000.
 */
package no.ixvera.models.enums

enum class OrderStatus(val status: Int) {

    UNKNOWN(0),

    REJECTED(10),
    REJECTED_PRICE_ACCEPTED_TOO_LATE(20),
    REJECTED_PRICE_TOKEN_INVALID(30),
    REJECTED_PRICE_NOT_ON_SAME_CONTRACT(40),

    PAYMENT_REQUIRED(75),
    CREATED(100),
    CONFIRMED(200),
    PACKED(250),
    WAITING_FOR_CAR(275),
    ASSIGNED(300),
    AT_LOCATION(350),
    IN_CAR(360),
    COMPLETED(400),
    CANCELLED(1000),
    PASSENGER_NO_SHOW(2000),
    DELETED(9000);

    companion object {
        /**
         * There is no fallback to UNKNOWN: an unlisted code such as 50 throws
         * NoSuchElementException, and only 0 gives UNKNOWN.
         */
        fun from(status: Int): OrderStatus {
            return entries
                    .first { value -> value.status == status }
        }
    }
}
