package com.quanoria.itf.android.taxibooking.model

/**
 * An Coordinate is a single location in a geofence, withc consists of a longitude and latitude.
 */
data class GeofenceCoordinate(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
)
