/*
 * A list header that switches between the add-card heading with the empty-state layout and the
 * active-cards heading with the list text, based on isEmpty.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class PaymentCardItemHeader(val isEmpty: Boolean) : Item() {

    override fun getLayout() = R.layout.include_cards_header

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // Both branches set all three views, the reverse of each other, so a reused header always
        // matches the current isEmpty.
        when {
            isEmpty -> {
                viewHolder.itemView.findViewById<TextView>(R.id.textview_title).setText(R.string.cards_add_credit_card_heading)
                viewHolder.itemView.findViewById<LinearLayout>(R.id.layout_cards_empty).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.cards_list_text).visibility = View.GONE
            }
            else -> {
                viewHolder.itemView.findViewById<TextView>(R.id.textview_title).setText(R.string.cards_active_cards_heading)
                viewHolder.itemView.findViewById<LinearLayout>(R.id.layout_cards_empty).visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.cards_list_text).visibility = View.VISIBLE
            }
        }
    }
}
