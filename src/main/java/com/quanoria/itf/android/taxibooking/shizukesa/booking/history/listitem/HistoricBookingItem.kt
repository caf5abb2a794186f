/*
 * Renders one past order as a row in a Groupie list: the pickup time becomes the title, the
 * provider name the subtitle, and the action buttons show or hide depending on which order fields
 * are filled. The rating area takes one of three layouts, and the separator and map are
 * re-anchored to match: a stored rating shown as a text label, a five-star prompt for unrated
 * orders near the top of the list, or hidden. bind must run before saveRating, because it fills
 * the star views that saveRating recolours. saveRating reports the chosen 1-based rating to the
 * click listener only after its bounce animation ends.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import com.xwray.groupie.ViewHolder
import unnamed.HistoricBookingItemClickHandler
import unnamed.RatingClickListener

class HistoricBookingItem(
    order: Order,
    loyaltyConsent: Boolean,
    clickListener: BookingItem.BookingItemClickListener? = null
) : BookingItem(order, loyaltyConsent, clickListener) {

    companion object {
        /**
         * Index n holds the label for an (n + 1)-star rating, so the list covers ratings 1 to 5.
         */
        private val ratingLabels = listOf(R.string.history_rating_1_stars, R.string.history_rating_2_stars, R.string.history_rating_3_stars, R.string.history_rating_4_stars, R.string.history_rating_5_stars)
        /**
         * This is shared by every item because it lives in the companion object. Rows whose
         * position is fewer than three past this value get the rating prompt.
         */
        var STARTING_POSITION = 0
    }

    /**
     * Holds the five star views of the most recently bound holder. saveRating recolours these, so
     * calling it before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var starsViewList: List<ImageView>
    override fun bind(viewHolder: ViewHolder, position: Int) {
        super.bind(viewHolder, position)

        val context = viewHolder.itemView.context

        starsViewList = listOf(
            viewHolder.itemView.findViewById(R.id.star_1),
            viewHolder.itemView.findViewById(R.id.star_2),
            viewHolder.itemView.findViewById(R.id.star_3),
            viewHolder.itemView.findViewById(R.id.star_4),
            viewHolder.itemView.findViewById(R.id.star_5)
        )

        // 524311: weekday, date, year and time, all abbreviated
        viewHolder.itemView.findViewById<TextView>(R.id.title).text = order.pickupTimestamp?.time?.let { DateTimeUtils.formatLocaleDate(context, it, 524311) }.orEmpty()
        // A null or blank provider name becomes an empty subtitle.
        viewHolder.itemView.findViewById<TextView>(R.id.subtitle).text = order.providerName.let { if (it.isNullOrBlank()) "" else it }
        // True when the order has no flight id, and only then is the primary button enabled and
        // visible.
        val isFlightBooking = order.flightId.isNullOrBlank()
        viewHolder.itemView.findViewById<Button>(R.id.button_primary).isEnabled = isFlightBooking
        viewHolder.itemView.findViewById<Button>(R.id.button_primary).visibility = if (isFlightBooking) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<ImageButton>(R.id.send_feedback).visibility = if (!order.providerEmail.isNullOrBlank()) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<ImageButton>(R.id.send_receipt).visibility = if (!order.receiptUri.isNullOrBlank()) View.VISIBLE else View.GONE

        val separator = viewHolder.itemView.findViewById<View>(R.id.action_button_separator)
        val separatorLayoutParams = separator.layoutParams as RelativeLayout.LayoutParams
        val map = viewHolder.itemView.findViewById<ImageView>(R.id.map)
        val mapLayoutParams = map.layoutParams as RelativeLayout.LayoutParams

        // has rating already
        val rating = order.rating
        // Null, zero and negative ratings all count as unrated here.
        val isRated = rating?.let { it > 0 } ?: false
        when {
            isRated -> {
                viewHolder.itemView.findViewById<RelativeLayout>(R.id.rating_wrapper).visibility = View.GONE
                // A stored rating of 3 reads ratingLabels[2], the 3-star label.
                viewHolder.itemView.findViewById<TextView>(R.id.rating_result).text = context.getString(ratingLabels[rating!! - 1])
                val ratingResult = viewHolder.itemView.findViewById<TextView>(R.id.rating_result)
                ratingResult.visibility = View.VISIBLE
                // addRule replaces any earlier BELOW anchor, so a recycled row takes the anchor
                // for its current branch instead of keeping an old one.
                separatorLayoutParams.addRule(RelativeLayout.BELOW, ratingResult.id)
                separator.layoutParams = separatorLayoutParams
                mapLayoutParams.addRule(RelativeLayout.ABOVE, separator.id)
                map.layoutParams = mapLayoutParams
            }
            ((rating ?: 0) == 0 && position - STARTING_POSITION < 3) -> {
                val ratingWrapper = viewHolder.itemView.findViewById<RelativeLayout>(R.id.rating_wrapper)
                ratingWrapper.visibility = View.VISIBLE
                val ratingText = viewHolder.itemView.findViewById<TextView>(R.id.rating_text)
                ratingText.visibility = View.VISIBLE
                separatorLayoutParams.addRule(RelativeLayout.BELOW, ratingWrapper.id)
                separator.layoutParams = separatorLayoutParams
                // In this branch the map is anchored above the rating wrapper rather than above
                // the separator.
                mapLayoutParams.addRule(RelativeLayout.ABOVE, ratingWrapper.id)
                map.layoutParams = mapLayoutParams
                ratingText.text = context.getString(R.string.history_rating)

                // rating
                starsViewList.forEachIndexed { i, image ->
                    image.setImageResource(R.drawable.ic_star_history_outline)
                    // Each star gets its 0-based index, so the third star passes 2.
                    image.setOnClickListener(RatingClickListener(this@HistoricBookingItem, i, viewHolder))
                }
            }
            else -> {
                // should we hide the rating views
                viewHolder.itemView.findViewById<RelativeLayout>(R.id.rating_wrapper).visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.rating_text).visibility = View.GONE
                // This anchors to the layout id of the wrapper, which is now GONE.
                separatorLayoutParams.addRule(RelativeLayout.BELOW, R.id.rating_wrapper)
                separator.layoutParams = separatorLayoutParams
                mapLayoutParams.addRule(RelativeLayout.ABOVE, separator.id)
                map.layoutParams = mapLayoutParams
            }
        }

        // All four buttons share one handler type and are told apart by the integer code, 0 to 3,
        // passed with this item.
        viewHolder.itemView.findViewById<ImageButton>(R.id.send_receipt).setOnClickListener(HistoricBookingItemClickHandler(0, this))
        viewHolder.itemView.findViewById<ImageButton>(R.id.send_feedback).setOnClickListener(HistoricBookingItemClickHandler(1, this))
        viewHolder.itemView.findViewById<Button>(R.id.button_primary).setOnClickListener(HistoricBookingItemClickHandler(2, this))
        viewHolder.itemView.findViewById<Button>(R.id.button_secondary).setOnClickListener(HistoricBookingItemClickHandler(3, this))
    }

    /**
     * index is 0-based. Index 2 gives rating 3, which colours stars 0 to 2 with the accent and
     * leaves stars 3 and 4 outlined, then shows ratingLabels[2].
     */
    internal fun saveRating(index: Int, view: View, ratingResult: TextView) {
        val rating = index + 1
        starsViewList.forEachIndexed { i, image ->
            image.setImageResource(if (i < rating) R.drawable.ic_star_history_accent else R.drawable.ic_star_history_outline)
        }
        ratingResult.text = ratingResult.context.getString(ratingLabels[index])
        // animate stuffs
        val animation = AnimationUtils.loadAnimation(ratingResult.context, R.anim.bounce_once)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The rating is reported only after the bounce ends, so an animation that is
                // cancelled before it finishes would not report the rating. No report is made when
                // clickListener is null.
                clickListener?.rateOrder(view, this@HistoricBookingItem, rating)
            }
        })
        view.startAnimation(animation)
    }
}
