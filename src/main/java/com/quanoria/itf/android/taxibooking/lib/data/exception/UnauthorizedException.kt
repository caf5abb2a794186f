/*
 * Exception subtype for catching by type; message and cause are both optional.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class UnauthorizedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
