/*
 * One map point; longitude comes before latitude, and both default to 0.0.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class GeofenceCoordinate(val longitude: Double = 0.0, val latitude: Double = 0.0)
