/*
 * Fills one booking-history row for an active order, running BookingItem's shared binding first
 * and then setting the row's own views. The title shows the order status. The subtitle shows the
 * assigned car's ETA when one exists, and the pickup time otherwise. The call button and the
 * primary and secondary buttons are set from the cancellation state first and then the order
 * status. Each clickable control gets an ActionListener built from its own integer code and this
 * item.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem

import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.statusText
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import com.xwray.groupie.ViewHolder
import unnamed.ActionListener

class ActiveBookingItem(
        order: Order,
        loyaltyConsent: Boolean,
        clickListener: BookingItem.BookingItemClickListener? = null
) : BookingItem(order, loyaltyConsent, clickListener) {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // The base binding runs first, so the title, subtitle and button settings below are
        // applied after it and win where they touch the same views.
        super.bind(viewHolder, position)

        val context = viewHolder.itemView.context

        viewHolder.itemView.findViewById<TextView>(R.id.title).text = order.statusText(context)

        // A non-null assignedCarEta is formatted with an abbreviated month and the time, then
        // placed in active_order_eta_description; a null ETA falls through to the run block.
        viewHolder.itemView.findViewById<TextView>(R.id.subtitle).text = order.assignedCarEta
                ?.let { eta ->
                    val formattedTime = DateTimeUtils.formatLocaleDate(
                            context,
                            order.assignedCarEta!!.time,
                            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_TIME)
                    context.getString(R.string.active_order_eta_description, formattedTime)
                }
                ?: run {
                    // Flight pickups before packing show the date only; otherwise the time is included too
                    val flags = if (!order.flightId.isNullOrBlank() &&
                            order.status < OrderStatus.PACKED) {
                        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
                    } else {
                        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
                    }

                    DateTimeUtils.getRelativeString(context, order.pickupTimestamp, flags, false)
                }

        viewHolder.itemView.findViewById<ImageButton>(R.id.call_driver).apply {
            // callingEnabled is nullable and == true treats null as false; the button then shows
            // only if a driver phone number is present, and GONE frees its space.
            visibility = if (
                    order.callingEnabled == true ||
                    !order.driverPhoneNo.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The codes 0 to 3 set on this row's controls are its call, cancel, provider call and
        // secondary actions.
        viewHolder.itemView.findViewById<ImageButton>(R.id.call_driver).setOnClickListener(ActionListener(0, this))

        // Set up button states
        if (order.cancellationStatus == OrderCancellationStatus.PENDING) {
            viewHolder.itemView.findViewById<Button>(R.id.button_primary).apply {
                isEnabled = false
                setText(R.string.active_order_cancel)
            }
        } else when (order.status) {
            OrderStatus.CREATED,
            OrderStatus.CONFIRMED,
            OrderStatus.PACKED -> {
                // Cancel is offered only when a cancel URI exists; without one the primary button
                // is left as it is.
                if (!order.cancelOrderUri.isNullOrBlank()) {
                    viewHolder.itemView.findViewById<Button>(R.id.button_primary).apply {
                        setText(R.string.active_order_cancel)
                        isEnabled = true
                    }
                    viewHolder.itemView.findViewById<Button>(R.id.button_primary).setOnClickListener(ActionListener(1, this))
                }
            }
            OrderStatus.ASSIGNED,
            OrderStatus.AT_LOCATION,
            OrderStatus.IN_CAR -> {
                viewHolder.itemView.findViewById<Button>(R.id.button_primary).apply {
                    // INVISIBLE keeps the button's space in the layout, so the row does not shift
                    // when no provider phone exists.
                    visibility = if (order.providerPhone.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                    setText(context.getString(R.string.active_order_cancel_call, order.providerPhone))
                }
                viewHolder.itemView.findViewById<Button>(R.id.button_primary).setOnClickListener(ActionListener(2, this))
                viewHolder.itemView.findViewById<Button>(R.id.button_secondary).apply {
                    // The secondary label is "track car" only when a car position URI is present,
                    // and "order details" otherwise.
                    setText(context.getString(if (order.assignedCarPositionUri.isNullOrBlank()) {
                        R.string.order_details
                    } else {
                        R.string.active_order_track_car
                    }))
                }
            }
            OrderStatus.CANCELLED -> {
                viewHolder.itemView.findViewById<Button>(R.id.button_primary).apply {
                    setText(R.string.order_status_cancelled)
                    isEnabled = false
                }
            }
            else -> {
            }
        }

        // The secondary listener is attached for every status, including those whose branch leaves
        // the buttons unchanged.
        viewHolder.itemView.findViewById<Button>(R.id.button_secondary).setOnClickListener(ActionListener(3, this))
    }
}
