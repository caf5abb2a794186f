package com.quanoria.itf.android.taxibooking.extensions

import android.content.Context
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard

/**
 * @return A string suitable for showing in a dropdown menu. It contains a text
 * to indicate that the user wants to book with a card, and then we add the
 * title of the card. The [title] is injected into
 * R.string.order_card_with_card.
 */
fun PaymentCard.dropDownTitle(context: Context): String = context.getString(
    R.string.order_card_with_card,
    this.title(context),
)

/** @return The name of the card as supplied by the user, or the default name if there is none. */
fun PaymentCard.name(context: Context): String = this.friendlyName?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.cards_default_name)

/**
 * Title of the card. This is something like "Your card 1234", where "Your card"
 * is the user definied name or the default name.
 */
fun PaymentCard.title(context: Context): String = "${name(context)} ${lastDigits.orEmpty()}".trim()
