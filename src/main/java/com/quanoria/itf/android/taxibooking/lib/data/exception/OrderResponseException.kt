/*
 * Exception subtype for catching by type, with optional message and cause.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class OrderResponseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
