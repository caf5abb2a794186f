/*
 * Builds test PaymentCards whose expiry is offset from the app calendar's current time: one
 * expired, one soon expiring and one still valid. Each call reads the calendar anew, so the dates
 * move with the clock. The cards differ in id, masked number and the used and verified flags.
 */
package com.quanoria.itf.android.taxibooking.lib.data.stubs

import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import java.util.Calendar

fun PaymentCard.Companion.stubExpired(): PaymentCard {

    // Expired yesterday
    val expireDate = CalendarUtils.getAppCalendar().apply {
        // Adding a negative amount moves back across month and year borders as needed.
        add(Calendar.DAY_OF_YEAR, -1)
    }.time

    return PaymentCard(
            token = "99990000006",
            name = "TestKort",
            id = 2,
            maskedPan = "2222",
            expireDate = expireDate,
            hasBeenUsed = false,
            hasBeenVerified = false
    )
}

fun PaymentCard.Companion.stubSoonExpiring(): PaymentCard {

    val expireDate = CalendarUtils.getAppCalendar().apply {
        // When the year has 365 days, day 350 plus 29 rolls into the next year at day 14, because
        // add carries over.
        add(Calendar.DAY_OF_YEAR, 29)
    }.time

    return PaymentCard(
            token = "99990000006",
            name = "TestKort",
            id = 1,
            maskedPan = "1111",
            expireDate = expireDate,
            hasBeenUsed = true,
            hasBeenVerified = false
    )
}

@Suppress("unused")
fun PaymentCard.Companion.stubStillValid(): PaymentCard {

    // Valid for 35 days
    val expireDate = CalendarUtils.getAppCalendar().apply {
        add(Calendar.DAY_OF_YEAR, 35)
    }.time

    return PaymentCard(
            token = "99990000006",
            name = "TestKort",
            id = 3,
            maskedPan = "3333",
            expireDate = expireDate,
            hasBeenUsed = true,
            hasBeenVerified = true
    )
}
