/*
 * On each change, routes the current user to the GDPR consent screen, expecting a result, when
 * consent is false or null, and otherwise to the logged-in screen.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity

class GdprConsentObserver(private val activity: UserProfileDetailsActivity) : Observer<Boolean> {
    /**
     * The Boolean value is unused, and when there is no current user nothing happens.
     */
    override fun onChanged(value: Boolean?) {
        activity.appSettings.currentUser?.run {
            if (gdprConsent == false || gdprConsent == null)
                activity.router.showGDPRActivityExpectingResult(activity, this)
            else
                activity.router.navigateToLoggedInActivity(activity)
        }
    }
}
