/*
 * Carries the single code string sent to verify a phone number.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class VerifyPhoneCodeRequest(
    val code: String
)
