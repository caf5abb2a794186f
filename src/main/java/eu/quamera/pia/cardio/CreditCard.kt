package eu.quamera.pia.cardio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card read by a scanner, used to prefill the card entry fields. */
@Parcelize
class CreditCard(val cardNumber: String, @JvmField val expiryMonth: Int, @JvmField val expiryYear: Int) : Parcelable {
    fun getFormattedCardNumber(): String = cardNumber.chunked(4).joinToString(" ")
}
