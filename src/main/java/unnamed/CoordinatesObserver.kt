package unnamed

import android.arch.lifecycle.Observer
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import com.quanoria.itf.android.taxibooking.shizukesa.service.FetchAddressIntentService

/**
 * Puts the pickup marker on the coordinates and asks FetchAddressIntentService for their address;
 * the answer comes back through the fragment's address receiver.
 */
class CoordinatesObserver(private val fragment: BookingFragment) : Observer<LatLng> {
    override fun onChanged(coordinates: LatLng?) {
        if (coordinates == null) return
        fragment.animateMapToCoordinates(coordinates)
        val context = fragment.context ?: return
        context.startService(Intent(context, FetchAddressIntentService::class.java).apply {
            putExtra(FetchAddressIntentService.BUNDLE_KEY_RECEIVER, fragment.addressResultReceiver)
            putExtra(FetchAddressIntentService.BUNDLE_KEY_LOCATION_DATA_EXTRA, coordinates)
        })
    }
}
