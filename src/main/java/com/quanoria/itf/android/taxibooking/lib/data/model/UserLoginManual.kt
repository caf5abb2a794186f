package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Encapsulates the credentials needed to log a user in manually.
 * */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserLoginManual(
    val userId: String? = null,
    val password: String? = null
): Parcelable
