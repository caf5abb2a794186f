package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Encapsulates a user's bonus level
 * */
@Parcelize
data class UserBonusLevel(
    val currentPoints: Int? = null,
    val pointsToNextLevel: Long? = null,
    val bonusLevelId: String? = null,
    val name: String? = null,
    val level: Int? = null,
    val manuallySet: Boolean = false
) : Parcelable
