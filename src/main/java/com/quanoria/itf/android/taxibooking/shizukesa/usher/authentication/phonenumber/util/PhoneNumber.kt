/*
 * Holds the parts of a parsed phone number as strings, with one shared all-empty instance standing
 * for "no number".
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util

data class PhoneNumber(val phoneNumber: String = "", val countryIso: String = "", val countryCode: String = "") {
    companion object {
        private val EMPTY_PHONE_NUMBER = PhoneNumber("", "", "")

        fun emptyPhone() =
            EMPTY_PHONE_NUMBER

        /**
         * Only the country code and ISO region are checked here. An entry with an empty national
         * number passes this check but fails isValid.
         */
        fun isCountryValid(phoneNumber: PhoneNumber?): Boolean =
            phoneNumber != null && phoneNumber != EMPTY_PHONE_NUMBER && phoneNumber.countryCode.isNotEmpty() && phoneNumber.countryIso.isNotEmpty()

        fun isValid(phoneNumber: PhoneNumber?): Boolean =
            phoneNumber != null && phoneNumber != EMPTY_PHONE_NUMBER && phoneNumber.phoneNumber.isNotEmpty() && phoneNumber.countryCode.isNotEmpty() && phoneNumber.countryIso.isNotEmpty()
    }
}
