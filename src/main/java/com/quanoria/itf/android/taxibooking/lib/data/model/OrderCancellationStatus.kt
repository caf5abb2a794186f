package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Order Status is used on the Client, to check cancellation status
 */
enum class OrderCancellationStatus(val status: Int) {
    PENDING(1),
    FINISHED(2),
    FAILED(666);

    companion object {
        /**
         * An unknown code returns null rather than throwing.
         */
        fun from(status: Int): OrderCancellationStatus? {
            return values().firstOrNull { it.status == status }
        }
    }
}
