/*
 * Maps integer requirement ids to constants.
 */
package no.ixvera.models.enums

enum class ProviderRequirement(val requirementId: Int) {
    NONE(0),
    DESTINATION_IS_REQUIRED(1);

    companion object {
        /**
         * Every id except 1 yields NONE, e.g. 2 maps to NONE.
         */
        fun from(requirementId: Int): ProviderRequirement {
            return entries.firstOrNull { it.requirementId == requirementId } ?: NONE
        }
    }
}
