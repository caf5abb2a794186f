/*
 * Holds an optional phone number and cooldown value, each null when absent.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class PhoneNumberCooldownResponse(
        val phoneNumberDetails: PhoneNumber? = null,
        val cooldown: Int? = null
)
