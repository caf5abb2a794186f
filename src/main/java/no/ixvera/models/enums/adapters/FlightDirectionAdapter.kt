/*
 * Moshi adapter that reads a FlightDirection from a JSON string via FlightDirection.from and
 * writes the constant's direction string back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.FlightDirection

@Suppress("UNUSED")
class FlightDirectionAdapter {

    @FromJson
    fun fromJson(direction: String): FlightDirection {
        return FlightDirection.from(direction)
    }

    @ToJson
    fun toJson(flightDirection: FlightDirection): String {
        return flightDirection.direction
    }
}
