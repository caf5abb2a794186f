package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.ActiveBookingItem

/**
 * action selects the listener call: 0 call driver, 1 cancel, 2 cancel by calling the provider,
 * 3 details or track.
 */
class ActionListener(private val action: Int, private val item: ActiveBookingItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val clickListener = item.clickListener ?: return
        when (action) {
            0 -> clickListener.callDriver(v, item)
            1 -> clickListener.cancelOrder(v, item, false)
            2 -> clickListener.cancelOrder(v, item, true)
            3 -> clickListener.showDetailsOrTrack(v, item)
        }
    }
}
