package no.ixvera.models.enums

enum class PaymentMethodId(var id: Int) {

    IN_CAR(1),
    IN_APP(2),
    VIPPS(3),
    VIPPS_PRE_PAY(4),
    TAXI_LINK(5),

    UNKNOWN(99);

    fun isVipps(): Boolean {
        return this == VIPPS || this == VIPPS_PRE_PAY
    }

    companion object {
        // Reuses the shared UNKNOWN constant, overwriting its id with the unmatched one
        private fun createUnknown(id: Int) = UNKNOWN.apply { this.id = id }

        /**
         * An unmatched id returns UNKNOWN carrying that id, e.g. from(7) gives UNKNOWN with id 7.
         */
        fun from(type: Int): PaymentMethodId {
            return entries
                    .firstOrNull { value -> value.id == type } ?: createUnknown(type)
        }

        /**
         * This matches constant names such as "VIPPS", not ids, and throws
         * IllegalArgumentException on any other string.
         */
        fun from(type: String): PaymentMethodId {
            return valueOf(type)
        }
    }
}
