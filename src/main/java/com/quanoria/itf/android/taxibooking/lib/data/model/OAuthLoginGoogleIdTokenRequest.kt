package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Data object used when logging in.
 * contains the Google ID token as a JWT
 */
data class OAuthLoginGoogleIdTokenRequest(
    val jwt: String
)
