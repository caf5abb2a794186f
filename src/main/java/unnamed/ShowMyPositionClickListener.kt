package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

/**
 * Hands the pickup back to the device location: GPS fixes are listened to again.
 */
class ShowMyPositionClickListener(private val fragment: BookingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.setListenForGeoLocationUpdates(true)
    }
}
