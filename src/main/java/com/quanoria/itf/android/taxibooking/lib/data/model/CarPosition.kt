/*
 * Records a named car's latitude, longitude and the time of that fix.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import java.util.Date

data class CarPosition (
        val carName: String,
        val latitude: Double,
        val longitude: Double,
        val timestamp: Date)
