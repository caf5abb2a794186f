/*
 * Observes the updated user after GDPR acceptance: sends an analytics event built from string
 * resources, then passes the user's consent to the activity view model.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

/**
 * The account was updated: the acceptance is tracked and the updated user's consent is handed to
 * the activity.
 */
class UpdateSuccessObserver(private val fragment: GDPRFragment) : Observer<User> {
    override fun onChanged(user: User?) {
        // A null user stops here, with no event sent and no consent passed on.
        user ?: return
        // The value resource must hold a whole number, because it is parsed with toLong.
        fragment.analytics.trackEvent(
            GAEvent(
                fragment.getString(R.string.ga_event_category_sys_action),
                fragment.getString(R.string.ga_event_action_user_accept_gdpr),
                fragment.getString(R.string.ga_event_label_gdpr_continue),
                fragment.getString(R.string.ga_event_value_success).toLong()
            ).toEvent()
        )
        // The consent is passed on only after the tracking call returns.
        fragment.activityViewModel.gdprWasAccepted(user.gdprConsent)
    }
}
