/*
 * Carries an outcome as an optional value and an optional error.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

class Result<out T>(val value: T? = null, val error: Exception? = null) {

    /**
     * Success ignores error; only a non-null value counts.
     */
    fun isSuccess(): Boolean = value != null

    fun isFailure(): Boolean = !isSuccess()

    override fun toString(): String = if (isSuccess()) "SUCCESS" else "FAILURE"

}
