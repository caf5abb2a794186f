/*
 * Holds old and new passwords; confirmPassword is optional and defaults to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ChangePassword(

    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String? = null
)
