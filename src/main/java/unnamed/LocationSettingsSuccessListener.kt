package unnamed

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

/**
 * The location settings suffice, so location updates start (the fragment holds the permission
 * when it checks the settings).
 */
class LocationSettingsSuccessListener(private val fragment: BookingFragment) : OnSuccessListener<LocationSettingsResponse> {
    @SuppressLint("MissingPermission")
    override fun onSuccess(response: LocationSettingsResponse?) {
        fragment.fusedLocationClient?.requestLocationUpdates(fragment.locationRequest, fragment.locationCallback, Looper.myLooper())
    }
}
