/*
 * Parcelable wallet state, holding card-registration and redirect URLs, a full flag and the stored
 * cards, with expiry checks that default to the app calendar's current time.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import java.util.Date

@SuppressLint("ParcelCreator")
@Parcelize
data class Wallet(
    val registerCardUrl: String?,
    val acceptUrl: String?,
    val cancelUrl: String?,
    val full: Boolean,
    val cards: List<PaymentCard>
) : Parcelable {

    fun validCards(currentDate: Date = CalendarUtils.getAppCalendar().time): List<PaymentCard> {
        return cards.filter { !it.hasExpired(currentDate) }
    }

    fun hasExpiringCards(date: Date = CalendarUtils.getAppCalendar().time): Boolean {
        // Expired cards are filtered out first, so only still-valid cards can count as expiring
        // soon.
        return validCards(date).find { it.willExpireSoon(date) } != null
    }

    companion object {
        const val PAYMENT_ADD_CARD = "-1"
        const val PAYMENT_PAY_IN_CAR = "0"
    }
}
