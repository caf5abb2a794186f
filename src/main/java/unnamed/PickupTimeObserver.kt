/*
 * Logs the chosen pickup time as a Date at debug level; a null calendar logs null instead.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import timber.log.Timber
import java.util.Calendar

class PickupTimeObserver(private val fragment: BookingFragment) : Observer<Calendar> {
    override fun onChanged(calendar: Calendar?) {
        Timber.d("Pickup time selected: %s", calendar?.time)
    }
}
