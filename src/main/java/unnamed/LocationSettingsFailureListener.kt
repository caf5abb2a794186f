package unnamed

import android.content.IntentSender
import android.support.v4.app.FragmentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Asks the user to change the location settings when that can resolve the failure (request
 * code 1); otherwise the failure is only logged.
 */
class LocationSettingsFailureListener(private val activity: FragmentActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(activity, 1)
            } catch (sendEx: IntentSender.SendIntentException) {
                Timber.e(sendEx, "Could not ask for the location settings change")
            }
        } else {
            Timber.e(e, "Location settings are not satisfied")
        }
    }
}
