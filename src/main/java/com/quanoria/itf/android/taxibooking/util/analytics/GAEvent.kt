/*
 * Holds a Google Analytics event's four optional fields and converts it to a generic Event keyed
 * by the constants below.
 */
package com.quanoria.itf.android.taxibooking.util.analytics

data class GAEvent(val category: String?, val action: String?, val label: String?, val value: Long?) {

    companion object {

        const val CATEGORY = "CATEGORY_KEY"
        const val ACTION = "ACTION_KEY"
        const val LABEL = "LABEL_KEY"
        const val VALUE = "VALUE_KEY"

    }

}

fun GAEvent.toEvent(): Event {
    val eventParams = hashMapOf<String, Any>()
    // Null fields are left out of the map, so GAnalytics.transformEvent reads them back as null.
    category?.let { eventParams[GAEvent.CATEGORY] = it }
    action?.let { eventParams[GAEvent.ACTION] = it }
    label?.let { eventParams[GAEvent.LABEL] = it }
    value?.let { eventParams[GAEvent.VALUE] = it }
    return Event("", eventParams)
}
