/*
 * Exception subtype distinguished by type alone; message and cause default to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class AccountResetPasswordException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
