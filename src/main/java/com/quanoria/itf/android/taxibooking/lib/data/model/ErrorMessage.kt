/*
 * Pairs an error message text with an integer status; both are required.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ErrorMessage(
		val message: String,
		val status:Int
)
