/*
 * Draws one payment card as a Groupie list row: a title from the friendly name with a primary
 * marker, a masked number from the last digits, and an expiry status. Row id and equality both
 * follow the wrapped card. In bind, each branch writes every view it touches, so a reused row
 * never keeps values from the card it showed before.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import java.text.SimpleDateFormat
import unnamed.AppUtils

class PaymentCardItem(val card: PaymentCard) : Item() {

    /**
     * The pattern yields a two-digit month and two-digit year joined by a slash. It is used only
     * in the expiring-soon text.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("MM/yy")

    /**
     * Two items are equal when their wrapped cards are equal. Other objects fall back to Item's
     * own equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PaymentCardItem) {
            card == other.card
        } else {
            super.equals(other)
        }
    }

    /**
     * Converts the card id to Long because Groupie identifies items by a Long id.
     */
    override fun getId(): Long {
        return card.id.toLong()
    }

    override fun getLayout() = R.layout.list_item_credit_card

    override fun bind(viewHolder: ViewHolder, position: Int) {
        val context = viewHolder.itemView.context

        // A null or blank friendly name falls back to the default card name string. The title is
        // always set here before the primary suffix is appended.
        card.friendlyName.takeUnless { it.isNullOrBlank() }?.let {
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_title).text = it
        } ?: viewHolder.itemView.findViewById<TextView>(R.id.card_row_title).setText(R.string.cards_default_name)

        // Appends the primary label after the name set above, so the suffix never stacks on a
        // stale title.
        if (card.primaryCard) {
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_title).append(
                    AppUtils.newBuilderOfChar(' ')
                            .append(context.getString(R.string.cards_primary))
                            .toString()
            )
        }


        card.lastDigits.takeUnless { it.isNullOrBlank() }?.let {
            // With last digits "4242", the subtitle reads "**** **** **** 4242". The content
            // description gives screen readers the digits alone.
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_subtitle).text = "**** **** **** " + it
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_subtitle).contentDescription = context.getString(
                R.string.vo_cards_card_number_ends_with,
                it
            )
        } ?: run {
            // Clears both text and description so a recycled row does not show another card's
            // digits.
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_subtitle).text = ""
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_subtitle).contentDescription = null
        }


        card.validThrough?.let { validThrough ->

            val todayCalendar = CalendarUtils.getAppCalendar()
            CalendarUtils.getAppCalendar().let {
                it.time = validThrough
            }
            when {
                // Expiry is checked before expiring-soon, so an expired card only shows the
                // expired status in the expired colour.
                card.hasExpired(todayCalendar.time) -> {
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cardExpiredStatus
                        )
                    )
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).setText(R.string.cards_card_status_expired)

                }
                card.willExpireSoon(todayCalendar.time) -> {
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cardExpiringStatus
                        )
                    )
                    // The expiring text includes the valid-through date formatted with dateFormat.
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).text = context.getString(
                        R.string.cards_card_status_expiring,
                        dateFormat.format(validThrough)
                    )
                }
                else -> {
                    viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).visibility = View.GONE
                }
            }
        } ?: run {
            // Cards without a valid-through date show no status at all.
            viewHolder.itemView.findViewById<TextView>(R.id.card_row_status).visibility = View.GONE
        }
    }
}
