/*
 * Handles clicks on booking detail views by a fixed action code: 0 contacts the driver for the
 * order and 1 opens a feedback email to the order's provider. The target and order arrive untyped
 * and are cast to the fragment and Order on each click, so a mismatched pair fails only when
 * clicked.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.extensions.toEmailSubject
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsFragment
import timber.log.Timber

class BookingDetailsClickListener(
        val action: Int,
        val target: Any,
        val order: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Comparing with true sends null or false to direct dialing, which needs a driver
                // phone number; with neither, the click does nothing.
                if ((this.order as Order).callingEnabled == true) {
                    (this.target as BookingDetailsFragment).showCallDialog(this.order as Order)
                } else if ((this.order as Order).driverPhoneNo != null) {
                    (this.target as BookingDetailsFragment).dialNumber((this.order as Order).driverPhoneNo!!)
                }
                return
            }
            1 -> {
                Timber.d("Clicked send feedback btn")
                val emailIntent = Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", (this.order as Order).providerEmail, ""))
                val emailSubject = (this.order as Order)
                // The fragment must still be attached, since a null context throws here.
                val context = (this.target as BookingDetailsFragment).context!!
                emailIntent.putExtra("android.intent.extra.SUBJECT", emailSubject.toEmailSubject(context))
                (this.target as BookingDetailsFragment).startActivity(Intent.createChooser(emailIntent, (this.target as BookingDetailsFragment).getString(R.string.history_feedback_app_list)))
                return
            }
            else -> {
                throw NullPointerException()
            }
        }
    }


}
