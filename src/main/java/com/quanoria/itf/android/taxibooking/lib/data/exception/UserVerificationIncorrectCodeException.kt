/*
 * Exception subtype for catching by type; message and cause default to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class UserVerificationIncorrectCodeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
