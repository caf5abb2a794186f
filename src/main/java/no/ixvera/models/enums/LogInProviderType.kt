/*
 * Maps numeric login provider ids to constants and gives each constant a display name.
 */
package no.ixvera.models.enums

enum class LogInProviderType(val provider: Int) {

    MANUAL(1),
    GOOGLE(2),
    FACEBOOK(3),
    VIPPS(6);

    /**
     * The when is exhaustive over the constants, so adding a constant fails to compile until it
     * gets a branch here.
     */
    fun getName(): String {
        return when (this) {
            MANUAL -> "Email"
            GOOGLE -> "Google"
            FACEBOOK -> "Facebook"
            VIPPS -> "Vipps"
        }
    }

    companion object {
        /**
         * Ids are not contiguous; an unlisted id such as 4 or 5 falls back to MANUAL.
         */
        fun from(providerId: Int): LogInProviderType {
            return entries
                    .firstOrNull { value -> value.provider == providerId } ?: MANUAL
        }
    }
}
