package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel
import com.google.android.gms.maps.model.LatLng

import io.reactivex.functions.Predicate

// Lets location updates through only while the view model's flag is set.
class ViewModelFlagPredicate(
    private val viewModel: BookingViewModel
) : Predicate<LatLng> {

    /**
     * Reads the flag for every point, so changing it takes effect at once.
     */
    override fun test(point: LatLng): Boolean = viewModel.shouldListenForGeoLocationUpdates
}
