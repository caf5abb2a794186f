/*
 * Logs each pickup address change of the booking screen at debug level; a null result or location
 * logs the text null.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import com.quanoria.itf.android.taxibooking.shizukesa.booking.model.LocationResult
import timber.log.Timber

class PickupAddressObserver(private val fragment: BookingFragment) : Observer<LocationResult> {
    override fun onChanged(result: LocationResult?) {
        Timber.d("Pickup address: %s", result?.location?.getAddressRepresentation())
    }
}
