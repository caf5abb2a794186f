/*
 * Nullable alias, uri and Location for a favorite; @Parcelize generates its Parcelable code.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Favorite(

		val alias: String? = null,
		val uri: String? = null,
		val location: Location? = null
) : Parcelable
