/*
 * Parcelable product codes for orders, with a check for flight-related products.
 */
package no.ixvera.models.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderProductCode(val code: Int) : Parcelable {
    TAXI(10),
    FLIGHT_TAXI_RIDE_SHARE(20),
    FLIGHT_PICKUP(40);

    /**
     * True only for FLIGHT_TAXI_RIDE_SHARE and FLIGHT_PICKUP; TAXI is the one code excluded.
     */
    fun isFlightTaxiProduct(): Boolean {
        return this == FLIGHT_TAXI_RIDE_SHARE || this == FLIGHT_PICKUP
    }

    companion object {
        /**
         * Throws NoSuchElementException for any code other than 10, 20 or 40.
         */
        fun from(code: Int): OrderProductCode {
            return entries.first { value -> value.code == code }
        }
    }
}
