/*
 * Holds one flight's direction, origin and destination codes with display names, scheduled time
 * and uri.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import java.util.Date

data class Flight(
        val direction: FlightDirection,
        val flightId: String,
        val from: String,
        val fromName: String,
        val scheduledTime: Date,
        val to: String,
        val toName: String,
        val uri: String
)
