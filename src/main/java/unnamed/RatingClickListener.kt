/*
 * Click handler for a rating control in a booking history row. It finds the row's rating_text view
 * through the captured view holder and passes the position, the clicked view and that text view to
 * the item's saveRating.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.HistoricBookingItem
import com.xwray.groupie.ViewHolder

class RatingClickListener(val bookingItem: HistoricBookingItem,
                          val position: Int,
                          val viewHolder: ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val ratingText: TextView = viewHolder.itemView.findViewById(R.id.rating_text)
        bookingItem.saveRating(position, view, ratingText)
    }
}
