package com.quanoria.itf.android.taxibooking.model

/**
 * An geofence polygon is a collection of geofence coordinates.
 * A polygon can be restricted by a list of coordinates with revision hash.
 */
data class GeofencePolygon(
    val revisionHash: String = "",
    val coordinates: List<GeofenceCoordinate> = emptyList()
)
