/*
 * Holds an optional set of profile, password, taxi provider and consent changes for a user, each
 * field settable on its own.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Every field defaults to null except gdprConsent and newsletterConsent, which default to false,
 * so an instance built without them carries false rather than null.
 */
data class UserUpdate(
    val campaignCode : String? = null,
    val dialCode : Int? = null,
    val email : String? = null,
    val mobilePhone : String? = null,
    val name : String? = null,
    val newPassword : String? = null,
    val oldPassword : String? = null,
    val preferredTaxiProviderId : String? = null,
    val gdprConsent : Boolean? = false,
    val newsletterConsent : Boolean? = false,
    val loyaltyConsent : Boolean? = null,

    ) {

}
