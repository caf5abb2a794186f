/*
 * Immutable parcelable value pairing a provider id with a logon type, marked with LogonTypeId, and
 * an optional hint that defaults to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable
import com.quanoria.itf.android.taxibooking.lib.data.adapter.LogonTypeId
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogonProvider(
        val providerId: Int,
        @LogonTypeId
        val logonProviderType: LogOnType,
        val hint: String? = null
) : Parcelable
