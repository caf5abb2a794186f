package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Encapsulates the details needed to register a new user.
 * */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserRegistration(
    val email: String? = null,
    val fullName: String? = null,
    val password: String? = null,
    val phoneNo: String? = null,
    val phoneNoRegionCode: String? = null,
    val preferredTaxiProviderId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val teamId: Int? = null
) : Parcelable
