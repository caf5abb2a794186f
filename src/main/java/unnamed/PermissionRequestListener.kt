package unnamed

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.quanoria.itf.android.taxibooking.MainActivity
import timber.log.Timber

/**
 * The home screen's request for the dangerous permissions (location): asks again when a
 * rationale is due, and logs the outcome.
 */
class PermissionRequestListener(val activity: MainActivity) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        Timber.d("Permissions granted: %s, denied: %s", report.grantedPermissionResponses.size, report.deniedPermissionResponses.size)
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
