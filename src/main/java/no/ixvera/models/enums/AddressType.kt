/*
 * Maps integer address type codes to constants.
 */
package no.ixvera.models.enums

enum class AddressType(val type: Int) {
    SPECIFIC(0),
    STREET_NAME(1),
    STREET_NUMBER(2),
    ;

    companion object {
        /**
         * Any unmatched code falls back to SPECIFIC, e.g. from(5) gives SPECIFIC.
         */
        fun from(type: Int): AddressType {
            return entries.find { it.type == type } ?: SPECIFIC
        }
    }
}
