/*
 * Implements airport lookups over TaxiApi: the airport list, flights within a day of a date, and
 * taxi providers for an airport and postal code. Each API Single goes to AppUtils.composeResult
 * with a fixed text label, and that call supplies the Result-wrapped Single returned to callers.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.extensions.iso8601
import com.quanoria.itf.android.taxibooking.lib.data.model.Airport
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportFlights
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportTaxiProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi

import io.reactivex.Single

import java.util.Calendar
import java.util.Date

import unnamed.AppUtils

class AirportTaxiDataRepository(private val api: TaxiApi) : AirportTaxiRepository {
    override fun providersForAirportAndPostalCode(isDeparture: Boolean, airportCode: String, postalCode: String): Single<Result<List<AirportTaxiProvider>>> {
        // The direction flag picks the trip-type value: true sends "FromAddressToAirport" and
        // false sends "FromAirportToAddress".
        return AppUtils.composeResult(api.providersForAirportAndPostalCode(airportCode, postalCode, if (isDeparture) "FromAddressToAirport" else "FromAirportToAddress"),
            "api.providersForAirportA\u2026esultSingleTransformer())")
    }

    override fun airports(): Single<Result<List<Airport>>> {
        return AppUtils.composeResult(api.airports(), "api.airports()\n         \u2026esultSingleTransformer())")
    }

    override fun flightsAt(airport: String, departureDate: Date, filter: String?): Single<Result<AirportFlights>> {
        // The window end is departureDate plus 24 hours on the app calendar, so 10:00 on one day
        // gives 10:00 the next. The iso8601 extension formats both ends.
        val selectedDatePlus24Hours = CalendarUtils.getAppCalendar().apply {
            timeInMillis = departureDate.time
            add(Calendar.HOUR_OF_DAY, 24)
        }
        CalendarUtils.getAppCalendar().time = departureDate

        return AppUtils.composeResult(api.flightsAtAirport(airport, departureDate.iso8601, selectedDatePlus24Hours.time.iso8601, filter),
            "api.flightsAtAirport(air\u2026esultSingleTransformer())")
    }
}
