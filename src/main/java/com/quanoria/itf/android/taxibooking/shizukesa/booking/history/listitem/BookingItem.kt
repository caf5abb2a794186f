/*
 * Renders one Order as a row in the booking history list, built on Groupie's Item. bind fills in
 * the pickup address, the order-type icon and flight number, a payment summary, bonus points and a
 * Picasso-loaded static map. unbind clears those views, along with the title, subtitle, rating and
 * action-button views, so a recycled holder starts from defaults. Subclasses build on bind, which
 * is marked @CallSuper. Equality and the stable id are keyed on the order.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem

import android.support.annotation.CallSuper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.formatAsCurrency
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderPaymentStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.ui.view.DrawableTextView
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import java.util.Locale

abstract class BookingItem(
        val order: Order,
        val loyaltyConsent: Boolean,
        val clickListener: BookingItemClickListener? = null) : Item<ViewHolder>() {

    enum class BookingType {
        NORMAL,
        AIRPORT
    }

    interface BookingItemClickListener {
        fun showDetailsOrTrack(v: View, item: BookingItem)
        fun cancelOrder(v: View, item: BookingItem, haveToCall: Boolean)
        fun rateOrder(v: View, item: BookingItem, stars: Int)
        fun sendReceipt(v: View, item: BookingItem)
        fun sendFeedback(v: View, item: BookingItem)
        fun callDriver(v: View, item: BookingItem)
        fun reOrderHistoricOrder(v: View, item: BookingItem)
        fun reOrderFlightHistoricOrder(v: View, item: BookingItem)
    }

    @CallSuper
    override fun bind(viewHolder: ViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // A non-null pickup takes priority. Otherwise the airport text is used, and a null or
        // blank airport gives an empty string.
        viewHolder.itemView.findViewById<TextView>(R.id.pickup_address).text = if (order.pickup != null) order.pickup?.getStreetAddressRepresentation() else order.airport?.takeIf { it.isNotBlank() } ?: ""

        // Both branches set the icon and the flight-number visibility, so a recycled row never
        // keeps the previous order's type.
        if (order.flightId.isNullOrBlank()) {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_type_icon).setImageResource(R.drawable.ic_circle_car)
            viewHolder.itemView.findViewById<TextView>(R.id.flight_number).apply {
                visibility = View.GONE
            }
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_type_icon).setImageResource(R.drawable.ic_circle_plane)
            viewHolder.itemView.findViewById<TextView>(R.id.flight_number).apply {
                text = order.flightId
                visibility = View.VISIBLE
            }
        }

        // The payment text is built in three steps. First comes an amount prefix ending in "(",
        // added only when paidAmount is set. Then comes the payment method, and last a ")" that is
        // added under the same condition, so the parentheses stay balanced. For example, with an
        // amount, card name "Visa" and last digits "1234", the result is "<amount> <currency>
        // (Visa: 1234)". Without paidAmount it is just "Visa: 1234".
        var paymentInfo = ""
        order.paidAmount?.run {
            paymentInfo = Wallet.formatAsCurrency(this) + " " + context.getString(R.string.price_nok) + " ("
        }

        // Card wording needs both a card and an UNKNOWN or PAID_EPAY status. A blank friendly name
        // falls back to the default card name, and blank last digits are dropped. NO_SHOW has its
        // own label. Any other case is treated as in-car payment, with the wording chosen by
        // whether the status orders before COMPLETED.
        paymentInfo = when {
            order.card != null && (order.paymentStatus == OrderPaymentStatus.UNKNOWN || order.paymentStatus == OrderPaymentStatus.PAID_EPAY)  -> paymentInfo + (order.card?.friendlyName?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.cards_default_name)) + (order.card?.lastDigits?.takeIf { it.isNotBlank() }?.let { ": $it" }
                    ?: "")
            order.paymentStatus == OrderPaymentStatus.NO_SHOW -> paymentInfo + context.getString(R.string.order_card_no_show)
            else -> paymentInfo + context.getString(if(order.status < OrderStatus.COMPLETED) R.string.order_card_in_car else R.string.order_card_in_car_history)
        }

        paymentInfo = paymentInfo + order.paidAmount?.let { ")" }.orEmpty()

        viewHolder.itemView.findViewById<TextView>(R.id.payment_info).apply {
            text = paymentInfo
        }

        // The points view is shown only when bonusPoints is non-null and loyaltyConsent is true.
        // Every other path hides it.
        order.bonusPoints?.let {
            if (loyaltyConsent) {
                viewHolder.itemView.findViewById<DrawableTextView>(R.id.bonus_points).apply {
                    visibility = View.VISIBLE
                    text = String.format(context.getString(R.string.order_card_points_history), it)
                }
            } else {
                viewHolder.itemView.findViewById<DrawableTextView>(R.id.bonus_points).visibility = View.GONE
            }
        } ?: run {
            viewHolder.itemView.findViewById<DrawableTextView>(R.id.bonus_points).visibility = View.GONE
        }


        // The map is requested only when a pickup exists. Locale.US keeps a decimal point in the
        // coordinates, because a comma decimal separator would corrupt the query string.
        order.pickup?.run {
            val url = String.format(
                    Locale.US,
                    "https://maps.googleapis.com/maps/api/staticmap?zoom=14&style=saturation:-100&size=1024x1024&center=%f,%f",
                    lat, lng)
            Picasso.with(context)
                    .load(url)
                    .into(viewHolder.itemView.findViewById<View>(R.id.map) as ImageView)
        }
    }

    /**
     * This also resets views that this class's bind never sets. Cancelling the Picasso request
     * before clearing the drawable stops a late-finishing load from drawing the previous order's
     * map onto the reused view.
     */
    override fun unbind(holder: ViewHolder) {
        holder.unbind()

        with(holder.itemView) {
            findViewById<TextView>(R.id.title).text = ""
            findViewById<TextView>(R.id.subtitle).text = ""
            findViewById<ImageView>(R.id.order_type_icon).setImageResource(R.drawable.ic_circle_car)
            findViewById<TextView>(R.id.flight_number).apply {
                text = ""
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.pickup_address).text = ""
            Picasso.with(context).cancelRequest(findViewById<ImageView>(R.id.map))
            findViewById<ImageView>(R.id.map).setImageDrawable(null)
            findViewById<TextView>(R.id.payment_info).text = ""
            findViewById<DrawableTextView>(R.id.bonus_points).text = ""
            findViewById<DrawableTextView>(R.id.bonus_points).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rating_wrapper).visibility = View.GONE
            findViewById<TextView>(R.id.rating_result).visibility = View.GONE
            findViewById<ImageButton>(R.id.call_driver).visibility = View.GONE
            findViewById<ImageButton>(R.id.send_feedback).visibility = View.GONE
            findViewById<ImageButton>(R.id.send_receipt).visibility = View.GONE
            findViewById<Button>(R.id.button_secondary).setText(R.string.order_details)
            findViewById<Button>(R.id.button_primary).setText(R.string.history_order_taxi)
        }
    }

    /**
     * Two BookingItems are equal when their orders are equal, whatever their listener or
     * loyaltyConsent. Other objects are compared by the superclass.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BookingItem) {
            order == other.order
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // The order's hash is combined with the listener's hash, and a null listener contributes
        // 0.
        return order.hashCode() * 31 + (clickListener?.hashCode() ?: 0)
    }

    /**
     * The id is the guid's 32-bit hash code widened to Long, so different guids can collide. A
     * null guid falls back to Item's default id.
     */
    override fun getId(): Long = order.guid?.hashCode()?.toLong() ?: super.getId()

    override fun getLayout(): Int = R.layout.list_item_order
}
