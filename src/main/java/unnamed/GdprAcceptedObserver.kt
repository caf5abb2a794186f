package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity

/**
 * Closes the GDPR screen with its result: only true counts as accepted.
 */
class GdprAcceptedObserver(private val activity: GDPRActivity) : Observer<Boolean> {
    override fun onChanged(accepted: Boolean?) {
        activity.setGDPRDialogResult(accepted == true)
    }
}
