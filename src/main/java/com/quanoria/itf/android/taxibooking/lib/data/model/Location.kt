package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Representation of a location.
 *
 * @param addressComment Any comments related to the address.
 * @param city The city name.
 * @param comments Any comments related to the location.
 * @param enable Whether the location is enabled.
 * @param lat The latitude coordinate.
 * @param no The street number.
 * @param lng The longitude coordinate.
 * @param place The name of the location.
 * @param postalCode The postal code.
 * @param street The street name.
 * @param type The type of the location.
 * @param uri The URI of the location.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Location(
    val addressComment: String? = null,
    val city: String? = null,
    val comments: String? = null,
    val enable: Boolean? = null,
    val lat: Double? = null,
    val no: String? = null,
    val lng: Double? = null,
    val place: String? = null,
    val postalCode: String? = null,
    val street: String? = null,
    val type: String? = null,
    val uri: String? = null
) : Parcelable {

  /**
   * False only when street and postal code are both non-empty and the lowercased street starts
   * with one of the listed prefixes. A null or empty street is always valid.
   */
  fun isValid(): Boolean =
      if (street.isNullOrEmpty().not() &&
          postalCode.isNullOrEmpty().not() &&
          (street!!.toLowerCase().matches("^(fv|rv|riksve|fylkesve|fylkeve).*".toRegex()))) {
        false
      } else {
        true
      }

  /**
   * Gets a string representation of this location.
   */
  fun getAddressRepresentation() = "${getStreetAddressRepresentation()} ${getPostalAddressRepresentation()}"

  /**
   * Gets the postal code and/or city of this location.
   */
  fun getPostalAddressRepresentation(): String {
    var postalRepresentation = ""
    // Without a postal code the result is empty, even when a city is set.
    if (postalCode?.isNotEmpty() == true) {
      postalRepresentation = buildString { append(postalCode) }
      if (city?.isNotEmpty() == true) {
        postalRepresentation += " $city"
      }
    }
    return postalRepresentation
  }

  /**
   * Gets the street name and number of this location, or the place name when there is no street.
   */
  fun getStreetAddressRepresentation(): String {
    var streetRepresentation = ""
    // A street of "x", in any case, counts as no street, and the place name is used instead.
    if (street != null && !street.equals("x", true)) {
      streetRepresentation = buildString { append(street) }

      // An empty or "0" number is left out, giving just the street name.
      if (no?.isNotEmpty() == true && !no.equals("0", true)) {
        streetRepresentation += " $no"
      }
    } else {
      streetRepresentation = place ?: ""
    }

    return streetRepresentation
  }

  companion object
}
