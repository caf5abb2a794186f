/*
 * Observer that treats each emitted value as a nullable Int string-resource ID. For a non-null ID
 * it sends a failed manual-login analytics event, built as a GAEvent and converted with toEvent,
 * then shows the ID in an error dialog.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

class LoginErrorObserver2<T>(private val fragment: LoginUsingEmailFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        (t as Int?)?.let { resId ->
            fragment.analytics.trackEvent(
                GAEvent(
                    fragment.getString(R.string.ga_event_category_sys_action),
                    fragment.getString(R.string.ga_event_action_user_log_in),
                    fragment.getString(R.string.ga_event_label_login_manual),
                    fragment.getString(R.string.ga_event_value_failed).toLong()
                ).toEvent()
            )
            // Runs after tracking. As with the value string's toLong, a non-numeric value would
            // throw before the dialog appears.
            fragment.showErrorDialog(resId)
        }
    }
}
