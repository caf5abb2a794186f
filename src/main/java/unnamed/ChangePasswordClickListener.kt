/*
 * On a click, logs a change-password analytics event, then reads the old, new and confirm fields
 * of the fragment's view, trims each, and hands all three to the view model's changePassword.
 */
package unnamed

import android.support.design.widget.TextInputEditText
import android.view.View

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

internal class ChangePasswordClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The event is sent before any field is read, so it is logged even when the fields are
        // blank; the event strings come from the app's R, while the field ids come from the
        // library's R.
        fragment.analytics.trackEvent(GAEvent(
                fragment.getString(R.string.ga_event_category_ui_action),
                fragment.getString(R.string.ga_event_action_user_update),
                fragment.getString(R.string.ga_event_label_profile_change_password),
                null
        ).toEvent())
        val viewModel = fragment.viewModel
        // requireView throws IllegalStateException if the fragment has no view at click time.
        val textInputEditText = fragment.requireView().findViewById<TextInputEditText>(com.quanoria.itf.android.taxibooking.R.id.editText_change_password_old)
        val oldPassword = textInputEditText.textTrimmed()
        val textInputEditText2 = fragment.requireView().findViewById<TextInputEditText>(com.quanoria.itf.android.taxibooking.R.id.editText_change_password_new)
        val newPassword = textInputEditText2.textTrimmed()
        val textInputEditText3 = fragment.requireView().findViewById<TextInputEditText>(com.quanoria.itf.android.taxibooking.R.id.editText_change_password_confirm)
        val confirmPassword = textInputEditText3.textTrimmed()
        viewModel.changePassword(oldPassword, newPassword, confirmPassword)
    }
}
