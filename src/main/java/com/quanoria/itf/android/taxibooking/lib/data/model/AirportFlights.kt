/*
 * Bundles an airport's flights with their last update time; every field is nullable and defaults
 * to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import java.util.Date

data class AirportFlights (
        val airportCode: String? = null,
        val airportName: String? = null,
        val flights: List<Flight>? = null,
        val lastUpdate: Date? = null,
        val uri: String? = null)
