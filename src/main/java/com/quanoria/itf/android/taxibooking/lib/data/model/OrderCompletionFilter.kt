package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Order completion filter to use in get orders
 */
enum class OrderCompletionFilter(val filter: String) {
    /**
     * Use filter rather than name; the two differ in case.
     */
    ACTIVE("active"),
    COMPLETED("completed")
}
