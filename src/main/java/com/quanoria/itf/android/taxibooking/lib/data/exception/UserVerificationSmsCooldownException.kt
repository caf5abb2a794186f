/*
 * Unlike the other exceptions in this package, it requires a non-null message; only the cause is
 * optional.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class UserVerificationSmsCooldownException(message: String, cause: Throwable? = null) : Exception(message, cause)
