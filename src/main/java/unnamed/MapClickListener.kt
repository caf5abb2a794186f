/*
 * Forwards every tap on the Google map, with its latitude and longitude, to the booking fragment's
 * view model.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

class MapClickListener(private val fragment: BookingFragment) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        fragment.viewModel.userTappedMap(latLng)
    }
}
