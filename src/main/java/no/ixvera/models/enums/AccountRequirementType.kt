/*
 * Maps account requirement strings to enum constants, falling back to UNKNOWN for any unmatched
 * string.
 */
package no.ixvera.models.enums

enum class AccountRequirementType(val type: String) {
    GDPR("policy"),
    EMAIL("email"),
    PHONE_NUMBER("phoneNumber"),
    PREFERENCES("prefs"),
    LOYALTY("loyalty"),
    UNKNOWN("unknown");

    companion object {

        /**
         * Matching is exact and case-sensitive, so "Email" gives UNKNOWN, not EMAIL.
         */
        fun from(messageType: String): AccountRequirementType {
            return entries.find { type ->
                type.type == messageType
            } ?: UNKNOWN
        }
    }
}
