/*
 * Maps loyalty ids to membership levels.
 */
package no.ixvera.models.enums

enum class LoyaltyLevel(val loyaltyId: Int) {
    NOT_MEMBER(0),
    MEMBER(1),
    SILVER(2),
    GOLD(3);

    companion object {
        /**
         * A null or unmatched id matches no entry, so it yields NOT_MEMBER.
         */
        fun from(loyaltyId: Int?): LoyaltyLevel {
            return entries.firstOrNull { type -> type.loyaltyId == loyaltyId } ?: NOT_MEMBER
        }
    }
}
