package com.quanoria.itf.android.taxibooking.util.analytics

/**
 * Event contains the name of the event and a map of parameter key-values.
 * Each param will have a String as key and different type values.
 */
data class Event(val name: String, val params: Map<String, Any>)
