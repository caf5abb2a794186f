/*
 * Logs every pickup comment change at debug level; a cleared or null comment is logged as it is.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import timber.log.Timber

class PickupCommentObserver(private val fragment: BookingFragment) : Observer<String> {
    override fun onChanged(comment: String?) {
        Timber.d("Pickup comment set: %s", comment)
    }
}
