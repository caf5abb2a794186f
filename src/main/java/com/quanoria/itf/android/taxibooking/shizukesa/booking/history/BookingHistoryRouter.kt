/*
 * Builds the intents that lead from booking history to the details, rating and main booking
 * screens. The two build methods return PendingIntents made with TaskStackBuilder, which places
 * the details screen's declared parent activities beneath it, so pressing back leaves through
 * those screens instead of closing the task. The navigate methods start an activity directly from
 * a nullable FragmentActivity and do nothing when it is null. The order travels as an intent
 * extra. Reordering first converts the order to the older Order model.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v4.app.TaskStackBuilder

import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.toOldApi
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity

@SuppressLint("CommitTransaction")
object BookingHistoryRouter {


    /**
     * Creates [PendingIntent] which will open a [BookingDetailsActivity] on top of its parent task stack.
     */
    fun buildNavigationStackToBookingDetails(context: Context, order: Order): PendingIntent {
        val resultIntent = Intent(context, BookingDetailsActivity::class.java)
        resultIntent.putExtra("com.itf.android.taxibooking.BUNDLE_KEY_ORDER", order)

        val resultPendingIntent = TaskStackBuilder.create(context)
                .addParentStack(BookingDetailsActivity::class.java)
                .addNextIntent(resultIntent)
                .getPendingIntent(order.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)

        return resultPendingIntent!!
    }

    /**
     * Creates [PendingIntent] which will open a [BookingRatingActivity] on top of a [BookingDetailsActivity]
     * and its parent task stack.
     */
    fun buildNavigationStackToBookingRating(context: Context, order: Order, requestCode :Int = 0): PendingIntent {
        val resultIntent = Intent(context, BookingRatingActivity::class.java)
        resultIntent.putExtra("com.itf.android.taxibooking.BUNDLE_KEY_ORDER", order)

        val detailsIntent = Intent(context, BookingDetailsActivity::class.java).apply { putExtra("com.itf.android.taxibooking.BUNDLE_KEY_ORDER", order)}

        // From bottom to top the stack holds the details screen's parents, then details for the
        // same order, then rating on top. Backing out of rating therefore lands on that order's
        // details.
        val resultPendingIntent = TaskStackBuilder.create(context)
                .addParentStack(BookingDetailsActivity::class.java)
                .addNextIntent(detailsIntent)
                .addNextIntent(resultIntent)
                .getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT)

        return resultPendingIntent!!
    }

    fun navigateToAirportBooking(activity: FragmentActivity?) {
        activity?.let {
            val intent = Intent(it, MainActivity::class.java).apply {
                // MainActivity receives the airport taxi menu id instead of an order.
                putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_airport_taxi)
            }
            it.startActivity(intent)
        }
    }

    fun navigateToBooking(activity: FragmentActivity?, order: Order? = null) {
        activity?.let {
            val intent = Intent(it, MainActivity::class.java).apply {
                order?.let {
                    // Only pickup and destination are copied into the older model, and a null one
                    // stays null. Without an order, MainActivity gets no reorder extra at all.
                    val oldOrder = com.quanoria.itf.android.taxibooking.model.Order().apply {
                        destination = order.destination?.let { it1 -> it1.toOldApi() }
                        pickup = order.pickup?.let { it1 -> it1.toOldApi()
                        }
                    }
                    putExtra("com.itf.evry.android.BUNDLE_KEY_OLD_ORDER_REORDER", oldOrder)
                }

            }
            it.startActivity(intent)
        }
    }

    fun navigateToBookingDetails(activity: FragmentActivity?, order: Order) {
        activity?.let {
            val intent = Intent(it, BookingDetailsActivity::class.java).apply {
                putExtra("com.itf.android.taxibooking.BUNDLE_KEY_ORDER", order)
            }
            it.startActivity(intent)
        }
    }

    fun navigateToRating(activity: FragmentActivity?, order: Order) {
        activity?.let {
            val intent = Intent(it, BookingRatingActivity::class.java).apply {
                putExtra("com.itf.android.taxibooking.BUNDLE_KEY_ORDER", order)
            }
            it.startActivity(intent)
        }
    }
}
