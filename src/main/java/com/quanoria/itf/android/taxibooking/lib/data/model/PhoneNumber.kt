/*
 * Holds one phone number in several notations, with its dial code, region and confirmed flag.
 * Every field is nullable and defaults to null, so partly known numbers can be built. Parcelize
 * generates its Parcelable code.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneNumber(val confirmed: Boolean? = null,
                       val condensedInternationalNumber: String? = null,
                       val dialCode: Int? = null,
                       val formattedInternationalNumber: String? = null,
                       val formattedNationalNumber: String? = null,
                       val dialCodelessFormattedInternationalNumber: String? = null,
                       val internationalNumber: String? = null,
                       val nationalNumber: Long? = null,
                       val regionCode: String? = null) : Parcelable
