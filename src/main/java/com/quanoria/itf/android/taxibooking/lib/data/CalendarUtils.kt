package com.quanoria.itf.android.taxibooking.lib.data

import java.util.Calendar
import java.util.TimeZone

/**
 * Each access returns a new Calendar in the Europe/Oslo time zone.
 */
object CalendarUtils {
    /***
     * Return a calendar using Oslo time zone
     *
     * @return a calendar in given time zone
     */
    @JvmStatic
    fun getAppCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Oslo"))
}
