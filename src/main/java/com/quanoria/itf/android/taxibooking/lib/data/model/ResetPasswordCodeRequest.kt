/*
 * Asks for a reset code by phone and email; region code is optional.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ResetPasswordCodeRequest (
        val phoneNumber: String,
        val phoneNumberRegionCode: String? = null,
        val email: String
)
