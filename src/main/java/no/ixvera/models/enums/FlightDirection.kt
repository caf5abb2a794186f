/*
 * Maps flight direction strings to constants by exact, case-sensitive match.
 */
package no.ixvera.models.enums

enum class FlightDirection(val direction: String) {
    UNKNOWN("unknown"),
    ARRIVAL("Arrival"),
    DEPARTURE("Departure");

    companion object {
        /**
         * An unmatched string, including "arrival" in lower case, returns UNKNOWN.
         */
        fun from(direction: String): FlightDirection {
            return entries.firstOrNull { value -> value.direction == direction } ?: UNKNOWN
        }
    }
}
