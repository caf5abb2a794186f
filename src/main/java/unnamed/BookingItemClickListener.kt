/*
 * Routes item clicks in the booking history list to the fragment's order click listener, passing
 * the clicked view and item along.
 */
package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListFragment
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder

internal class BookingItemClickListener(private val fragment: BookingListFragment) :
    OnItemClickListener {
    override fun onItemClick(item: Item<ViewHolder>, view: View) {
        // Clicks on any other item type are ignored.
        if (item is BookingItem) {
            fragment.orderClickListener.showDetailsOrTrack(view, item)
        }
    }
}
