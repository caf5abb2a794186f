/*
 * For each non-null error id, it first records a failed manual-login analytics event, then shows
 * the id's text in a dialog with an OK button. Null values do nothing.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

/** A non-null Int is the resource id of the error shown in a dialog, as LoginErrorObserver2 does for the e-mail login. */
class LoginErrorObserver(private val fragment: ForgotPasswordResetPasswordFragment) : Observer<Int> {
    override fun onChanged(resId: Int?) {
        resId?.let {
            // The value string is parsed with toLong, so that resource must hold a number or a
            // NumberFormatException is thrown.
            fragment.analytics.trackEvent(
                GAEvent(
                    fragment.getString(R.string.ga_event_category_sys_action),
                    fragment.getString(R.string.ga_event_action_user_log_in),
                    fragment.getString(R.string.ga_event_label_login_manual),
                    fragment.getString(R.string.ga_event_value_failed).toLong()
                ).toEvent()
            )
            // While the fragment has no context, the event is still tracked but no dialog appears.
            fragment.context?.let { context ->
                MaterialDialog.Builder(context)
                    .content(it)
                    .positiveText(R.string.button_ok)
                    .show()
            }
        }
    }
}
