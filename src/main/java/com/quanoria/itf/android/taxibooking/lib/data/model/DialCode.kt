/*
 * Phone dial code with its country details, made Parcelable through @Parcelize.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only inUse is non-null, and it defaults to true.
 */
@Parcelize
data class DialCode(

		val code: Int?   = null,
		val formattedCode: String?   = null,
		val country: String?   = null,
		val regionCode: String?   = null,
		val highlighted: Boolean?   = null,
		val inUse: Boolean = true
): Parcelable
