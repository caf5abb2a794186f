/*
 * ErrorBundle over an optional exception: errorMessage is recomputed on each read as the
 * exception's message, or "Unknown error" when the exception or its message is null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

class DefaultErrorBundle(override val exception: Exception?) : ErrorBundle {
    override val errorMessage: String
        get() = exception?.message ?: defaultMessage

    companion object {
        private var defaultMessage = "Unknown error"
    }
}
