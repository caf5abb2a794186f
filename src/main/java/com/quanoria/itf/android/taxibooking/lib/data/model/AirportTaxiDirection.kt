/*
 * Pairs each trip direction with the string held in direction.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

enum class AirportTaxiDirection (val direction: String) {
    FROM_AIRPORT("FromAirportToAddress"),
    TO_AIRPORT("FromAddressToAirport") }
