/*
 * Holds an access token with optional expiry, refresh token, provider and feature toggles; the
 * token type defaults to Bearer.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class AccessTokenEnvelope (
        val accessToken: String,
        val expiresIn: String? = null,
        val refreshToken: String? = null,
        val provider: String? = null,
        val tokenType: String = "Bearer",
        val featureToggles: FeatureToggles? = null)
