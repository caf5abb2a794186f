/*
 * Renders a Date as text in the default time zone, with an offset like +0100 and no colon.
 */
package com.quanoria.itf.android.taxibooking.lib.data.extensions

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

@get:SuppressLint("SimpleDateFormat")
val Date.iso8601: String
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(this)
