/*
 * Holds a phone's dial code as a string, with the national number optional and null by default.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class VerifyPhoneRequest(
    val dialCode: String,
    val nationalNumber: String? = null
)
