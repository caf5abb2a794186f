package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * A list of locations grouped by the street name.
 *
 * @param city The city name of the grouped locations.
 * @param locations A list of the locations in the group.
 * @param maxStreetNo The highest street number in the group.
 * @param minStreetNo The lowest street number in the group.
 * @param postalCode The postal code of the grouped locations.
 * @param street The street name of the grouped locations.
 *
 * @see Location
 */
data class GroupedLocations(
    val city: String? = null,
    val locations: List<Location>? = null,
    val maxStreetNo: String? = null,
    val minStreetNo: String? = null,
    val postalCode: String? = null,
    val street: String? = null
) {

  /**
   * Get a string containing the street number range.
   *
   * @return The streetname with the min and max street numbers.
   */
  fun getStreetWithMaxMinNo(): String =
      if (street != null && minStreetNo != null && maxStreetNo != null) {
        "$street ($minStreetNo - $maxStreetNo)"
      } else {
        ""
      }

  /**
   * Get a string with the postal address.
   *
   * @return A string with the postal code and the city, separated by a space.
   */
  fun getPostalAddress() =
      buildString {
        // The postal code comes first, so with both present the result reads e.g. "0150 Oslo".
        postalCode?.let {
          append(it)
        }

        city?.let {
          // The space is added only when a postal code was written, so a missing or empty postal
          // code gives just the city, e.g. "Oslo" rather than " Oslo".
          if (isNotEmpty()) {
            append(" ")
          }

          append(it)
        }
      }
}
