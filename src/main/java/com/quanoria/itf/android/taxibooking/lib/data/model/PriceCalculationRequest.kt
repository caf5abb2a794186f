/*
 * Collects optional trip details such as pickup, dropoff, via stops, start time, distance,
 * duration, passengers, product and provider, with every field defaulting to null so callers set
 * only what applies.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import java.util.Date

data class PriceCalculationRequest(
    val airportCode: String? = null,
    val airportTaxiDirection: AirportTaxiDirection? = null,
    val carSpecifications: List<String>? = null,
    val distance: Int? = null,
    val dropoffLocation: Location? = null,
    val duration: Int? = null,
    val passengers: Int? = null,
    val pickupLocation: Location? = null,
    val product: OrderProductCode? = null,
    val providerId: Int? = null,
    val start: Date? = null,
    val via: List<Location>? = null
)
