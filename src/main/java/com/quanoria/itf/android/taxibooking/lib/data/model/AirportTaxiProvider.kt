/*
 * Names a taxi provider for an airport, direction and postal code; all fields nullable.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class AirportTaxiProvider (
        val airportCode: String? = null,
        val direction: String? = null,
        val postalCode: String? = null,
        val provider: String? = null)
