/*
 * Gives each flight direction an integer code, with UNKNOWN as 0.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

enum class FlightDirection(val direction: Int) {
    UNKNOWN(0),
    ARRIVAL(1),
    DEPARTURE(2)
}
