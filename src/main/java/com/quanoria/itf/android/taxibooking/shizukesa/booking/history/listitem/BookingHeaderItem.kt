/*
 * Shows a section header in the booking history list, binding the given string resource to the
 * title of the list_item_booking_header layout.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem

import android.support.annotation.StringRes
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder

class BookingHeaderItem(@StringRes val titleResId: Int) : Item<ViewHolder>() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.title).setText(titleResId)
    }

    override fun getLayout(): Int = R.layout.list_item_booking_header
}
