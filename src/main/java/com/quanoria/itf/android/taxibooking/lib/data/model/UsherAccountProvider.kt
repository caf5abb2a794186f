/*
 * Holds an account's id, name, email and logon provider as a Parcelable value that can be passed
 * between Android components.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable

import com.quanoria.itf.android.taxibooking.lib.data.adapter.LogonTypeId

import kotlinx.android.parcel.Parcelize

/**
 * lastPickup is the only field that may be omitted, and it defaults to null.
 */
@Parcelize
data class UsherAccountProvider(
    val userId: String,
    val fullName: String,
    val email: String,
    @LogonTypeId
    val logonProvider: LogOnType,
    val lastPickup: String? = null
) : Parcelable
