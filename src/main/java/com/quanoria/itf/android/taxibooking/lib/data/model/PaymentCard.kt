/*
 * Models a saved payment card and answers validity questions about it: whether it has expired,
 * whether it expires within 30 days, and whether its account number passes an 11-digit mod11
 * check. The date checks default to the app calendar's current time.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.Date

@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentCard(val accountNumber: String? = null,
                  val friendlyName: String? = null,
                  val id: Int,
                  val lastDigits: String? = null,
                  val mayHaveBankAxept: Boolean = true,
                  val primaryCard: Boolean = true,
                  val validThrough: Date? = null) : Parcelable {
    /**
     * A card without validThrough never expires, and the expiry instant itself is not yet expired.
     */
    fun hasExpired(currentDate: Date = CalendarUtils.getAppCalendar().time): Boolean = validThrough != null && currentDate.after(validThrough)

    /**
     * A valid bank account number has:
     *
     *   * Exactly 11 digits
     *   * Numeric
     *   * Last digit is the check digit
     *
     *  The check digit is verified with a mod11 check, using weights 2-7 from the right.
     */
    companion object {
        @JvmStatic
        fun isValidAccountNumber(accountNumber: String): Boolean {
            if (accountNumber.isEmpty() || accountNumber.length != 11 || !Regex(pattern = "\\d+").matches(accountNumber)) return false

            var checkDigit = Character.getNumericValue(accountNumber.last())
            val accountNumberPartial = accountNumber.toCharArray()
            var weight = 2
            var sum = 0

            for (index in accountNumberPartial.size - 2 downTo 0) {
                sum += (Character.getNumericValue(accountNumberPartial[index]) * weight)
                // Weights cycle 2 to 7 and back to 2; for "12345678901" the first ten digits sum
                // to 195.
                weight = if (++weight > 7) 2 else weight
            }

            // 195 % 11 is 8, so the modulus is 3 and check digit 1 fails. Remainder 0 gives 11,
            // which needs check digit 0. Remainder 1 gives 10, which no digit matches.
            val modulus = (11 - sum % 11)

            return checkDigit == modulus || (modulus == 11 && checkDigit == 0)
        }
    }

    val isValidAccountNumber: Boolean
        get() = isValidAccountNumber(accountNumber ?: "") || accountNumber == null || accountNumber!!.isBlank()

    fun willExpireSoon(currentDate: Date = CalendarUtils.getAppCalendar().time,
                       calendar: Calendar = CalendarUtils.getAppCalendar()): Boolean {
        // The given calendar is overwritten and shifted, changing it for the caller.
        calendar.time = validThrough ?: return false
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        // Both bounds are strict, excluding the exact start and end instants.
        return currentDate.after(calendar.time) && currentDate.before(validThrough)
    }
}
