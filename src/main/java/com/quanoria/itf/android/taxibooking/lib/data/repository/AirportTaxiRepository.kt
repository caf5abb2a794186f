/*
 * Declares airport data access: the airport list, flights for an airport from a given date, and
 * taxi providers per airport and postal code, each wrapped in Result.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.Airport
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportFlights
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportTaxiProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.Result

import io.reactivex.Single

import java.util.Date

interface AirportTaxiRepository {
    fun airports(): Single<Result<List<Airport>>>

    /**
     * filter defaults to null, so callers may leave it out, and overriding implementations inherit
     * that default.
     */
    fun flightsAt(airport: String, departureDate: Date, filter: String? = null): Single<Result<AirportFlights>>

    fun providersForAirportAndPostalCode(isDeparture: Boolean, airportCode: String, postalCode: String): Single<Result<List<AirportTaxiProvider>>>
}
