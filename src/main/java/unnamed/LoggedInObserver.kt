package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity

/** A signed-in user who has given consent goes to the main screen; otherwise to the GDPR screen. */
class LoggedInObserver(private val activity: UsherActivity) : Observer<User> {
    override fun onChanged(user: User?) {
        user?.let {
            when (it.gdprConsent) {
                true -> activity.router.navigateToLoggedInActivity(activity)
                false, null -> activity.router.showGDPRActivityExpectingResult(activity, it)
            }
        }
    }
}
