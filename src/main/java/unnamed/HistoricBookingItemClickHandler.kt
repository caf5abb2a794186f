/*
 * Routes a click on a historic booking row to one of four listener callbacks, chosen by the action
 * code fixed at construction. Each branch casts the stored item to HistoricBookingItem and
 * forwards the clicked view and that item. When the item has no click listener, the click does
 * nothing.
 */
package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingItem
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.HistoricBookingItem

class HistoricBookingItemClickHandler(private val action: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(it: View) {
        // Code 0 sends a receipt, 1 sends feedback, 2 reorders, and 3 shows details or tracking.
        // Any other code throws NullPointerException when clicked, not when constructed.
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the item is not a HistoricBookingItem, so
                // every code needs one.
                val historicBookingItem: HistoricBookingItem = item as HistoricBookingItem
                val clickListener: BookingItem.BookingItemClickListener? = historicBookingItem.clickListener
                clickListener?.sendReceipt(it, historicBookingItem)
            }
            1 -> {
                val historicBookingItem: HistoricBookingItem = item as HistoricBookingItem
                val clickListener: BookingItem.BookingItemClickListener? = historicBookingItem.clickListener
                clickListener?.sendFeedback(it, historicBookingItem)
            }
            2 -> {
                val historicBookingItem: HistoricBookingItem = item as HistoricBookingItem
                val clickListener: BookingItem.BookingItemClickListener? = historicBookingItem.clickListener
                clickListener?.reOrderHistoricOrder(it, historicBookingItem)
            }
            3 -> {
                val historicBookingItem: HistoricBookingItem = item as HistoricBookingItem
                val clickListener: BookingItem.BookingItemClickListener? = historicBookingItem.clickListener
                clickListener?.showDetailsOrTrack(it, historicBookingItem)
            }
            // unknown action
            else -> throw NullPointerException()
        }
    }
}
