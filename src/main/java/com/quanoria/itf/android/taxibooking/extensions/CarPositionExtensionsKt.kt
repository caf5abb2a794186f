package com.quanoria.itf.android.taxibooking.extensions

import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.google.android.gms.maps.model.LatLng

/**
 * Get google latlng thingy from a car position.
 */

fun CarPosition.coordinates(): LatLng {
    // LatLng takes latitude first, then longitude.
    return LatLng(latitude, longitude)
}
