/*
 * An ordered list of coordinates tagged with a revision hash; both default to empty.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class GeofencePolygon(val revisionHash: String = "", val coordinates: List<GeofenceCoordinate> = emptyList())
