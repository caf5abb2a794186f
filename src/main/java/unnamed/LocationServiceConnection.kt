package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import timber.log.Timber

/**
 * The booking screen's binding to LocationService; the service posts its locations on the RxBus.
 */
class LocationServiceConnection(private val fragment: BookingFragment) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Timber.d("LocationService connected to %s", fragment)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Timber.d("LocationService disconnected from %s", fragment)
    }
}
