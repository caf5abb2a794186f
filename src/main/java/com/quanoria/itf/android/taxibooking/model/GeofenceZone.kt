package com.quanoria.itf.android.taxibooking.model

/**
 * A geofence zone is a collection of geofence polygons.
 */
data class GeofenceZone(
    val name: String = "",
    val zoneType: Int = 0,
    val heading: String = "",
    val headingEnGB: String = "",
    val message: String = "",
    val messageEnGB: String = "",
    val validFrom: String = "",
    val validTo: String = "",
    val polygons: List<GeofencePolygon> = emptyList()
) {
    /**
     * The user should be blocked from booking when he is in this zone
     */
    fun shouldBlockBookingInZone() = (zoneType == 0 || zoneType == 2)

    /**
     * The geofence zone should be drawn on map
     */
    fun shouldDrawZone() = (zoneType == 0 || zoneType == 1)
}
