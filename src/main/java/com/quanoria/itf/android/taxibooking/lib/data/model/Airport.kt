/*
 * Describes an airport by code, location and name; uri may be null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class Airport (
        val code: String,
        val location: String,
        val name: String,
        val uri: String? = null)
