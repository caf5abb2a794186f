/*
 * Observer that treats each emitted value as a nullable User. For a non-null user it sends a
 * successful manual-login analytics event, then routes the user according to their GDPR consent.
 * Null emissions do nothing.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

class LoginSuccessObserver2<T>(private val fragment: LoginUsingEmailFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        (t as User?)?.let { user ->
            fragment.analytics.trackEvent(
                GAEvent(
                    fragment.getString(R.string.ga_event_category_sys_action),
                    fragment.getString(R.string.ga_event_action_user_log_in),
                    fragment.getString(R.string.ga_event_label_login_manual),
                    fragment.getString(R.string.ga_event_value_success).toLong()
                ).toEvent()
            )
            // Nullable Boolean: the when covers true, false and null.
            when (user.gdprConsent) {
                // Only explicit consent goes straight to the logged-in activity.
                true -> fragment.router.navigateToLoggedInActivity(fragment.activity)
                // A user who declined and one with unknown consent both go to the GDPR screen,
                // expecting a result. The !! throws if the fragment has no activity.
                false, null -> fragment.router.showGDPRActivityExpectingResult(fragment.activity!!, user)
            }
        }
    }
}
