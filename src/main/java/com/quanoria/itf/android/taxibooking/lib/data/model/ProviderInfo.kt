/*
 * Holds a provider's contact details, id and flags; every property has a default, so any subset
 * may be supplied.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ProviderInfo (
        val email: String? = null,
        val id: Int? = null,
        val inAppPayment: Boolean = false,
        val name: String? = null,
        val phone: String? = null,
        val preferredProvider: Boolean = false,
        val providerAtCurrentLocation: Boolean = false,
        val parentProviderId: Int? = null
)
