package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * The different login types used to log in to the backend. All the login types are linked to a
 * certain provider and based on the provider ID the correct type of login can be chosen.
 *
 * @param provider An integer representing the correct provider of the login type.
 */
enum class LogOnType(val provider: Int) {
    /**
     * Keep provider IDs unique, because from takes the first match.
     */
    MANUAL(1),
    GOOGLE(2),
    FACEBOOK(3);

    /**
     * from throws NoSuchElementException for an ID with no matching provider, e.g. 4.
     */
    companion object {
        /**
         * Gets the correct LogOnType based on the supplied provider ID.
         */
        fun from(providerId: Int): LogOnType = LogOnType.values().first { it.provider == providerId }
    }
}
