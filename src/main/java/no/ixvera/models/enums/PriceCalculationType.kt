/*
 * Maps price calculation strings to constants.
 */
package no.ixvera.models.enums

enum class PriceCalculationType(val type: String) {
    FIXED("fixed"),
    ESTIMATE("estimate"),
    MAX("max");

    companion object {
        /**
         * Matching is exact with no fallback, so "Fixed" throws NoSuchElementException.
         */
        fun from(type: String): PriceCalculationType {
            return entries
                    .first { value ->
                        value.type == type
                    }
        }
    }
}
