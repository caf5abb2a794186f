package com.quanoria.itf.android.taxibooking.extensions

import android.location.Address
import com.quanoria.itf.android.taxibooking.lib.data.model.Location

/**
 * Convert a google address object to our own.
 */
fun Address.toLocation(): Location {
    // These values are kept when the first address line doesn't end in a token containing a digit.
    var streetNumber = featureName
    var streetAddress = thoroughfare

    // Needs at least two address lines, so a single-line address is never split.
    if (maxAddressLineIndex > 0 && getAddressLine(0).isNotEmpty()) {
        val addressSplit = getAddressLine(0).split("\\s+".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Ex: New York, NY 10010, USA
        // Ex: New York, NY, USA
        // For some addresses, we also get thoroughfare and street number; however that's not always correct, it seems.
        if (addressSplit.size > 1) {
            // Ex: Oslo 0557, Norway
            // However the last part needs to contain numbers, to prevent
            // thoroughfare from getting messed up if we get both postal code and
            // street address from the %thoroughfare fields.
            val lastAddressPart = addressSplit[addressSplit.size - 1]
            if (lastAddressPart.contains(".*\\d+.*".toRegex())) {
                // Keeps all tokens but the last. "Storgata 12" gives "Storgata " and then, after
                // trim, "Storgata", with "12" as the number.
                streetAddress = addressSplit.joinToString(" ", limit = addressSplit.size - 1, truncated = "").trim()
                streetNumber = addressSplit.last()
            }
        }
    }

    return Location(
        no=streetNumber,
        street=streetAddress,
        postalCode=postalCode,
        city=locality,
        lng=longitude,
        lat=latitude)
}
