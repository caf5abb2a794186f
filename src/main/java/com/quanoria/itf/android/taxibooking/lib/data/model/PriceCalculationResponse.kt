/*
 * Carries one provider's price, order token and display texts; every field may be null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class PriceCalculationResponse(
        val providerId: Int? = null,
        val price: Double? = null,
        val orderToken: String? = null,
        val priceType: String? = null,
        val campaignText: String? = null
)
