/*
 * Wraps a Location with a validity flag; newInstance converts an Android Address and copies that
 * location's own isValid() result into the flag.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.model

import android.location.Address

import com.quanoria.itf.android.taxibooking.extensions.toLocation
import com.quanoria.itf.android.taxibooking.lib.data.model.Location

data class LocationResult(val isValid: Boolean = false, val location: Location) {

    companion object {

        fun newInstance(address: Address): LocationResult {
            val location = address.toLocation()
            return LocationResult(location.isValid(), location)
        }
    }
}
