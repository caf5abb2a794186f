/*
 * Holds a user's profile, contact details, consents and bonus level as one immutable value that
 * Android components can pass in a Parcel.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All properties default to null, so a User can be built from any subset of fields.
 */
@Parcelize
data class User(
    val azureId: String? = null,
    val campaignCode: String? = null,
    val email: String? = null,
    val external: Boolean? = null,
    val mobilePhone: String? = null,
    val name: String? = null,
    val phone: PhoneNumber? = null,
    val preferredTaxiProvider: String? = null,
    val preferredTaxiProviderId: String? = null,
    val providerId: Int? = null,
    val role: String? = null,
    val userId: String? = null,
    val gdprConsent: Boolean? = null,
    val newsletterConsent: Boolean? = null,
    val userName: String? = null,
    val bonusLevel: UserBonusLevel? = null,
    val loyaltyConsent: Boolean? = null
) : Parcelable
