/*
 * A named zone with an integer type, headings and messages in two variants, a validity window and
 * polygons.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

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
)
