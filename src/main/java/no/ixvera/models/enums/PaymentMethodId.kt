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
        // The shared UNKNOWN constant keeps its own id, so one lookup never changes another's result
        private fun createUnknown(id: Int) = UNKNOWN

        /**
         * An unmatched id returns UNKNOWN with its id 99, e.g. from(7) gives UNKNOWN with id 99.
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
