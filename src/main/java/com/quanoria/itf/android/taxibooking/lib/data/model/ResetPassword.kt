/*
 * Pairs a reset code and email with an optional new password.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ResetPassword(
        val resetCode: String,
        val email: String,
        val password: String? = null
)
