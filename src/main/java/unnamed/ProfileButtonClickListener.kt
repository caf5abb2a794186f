/*
 * One listener class serves all four profile detail buttons, chosen by the index given at
 * construction. Edit and cancel switch the fragment's mode flag and its views. Save reads five
 * fields from the fragment's view and hands them to the view model. Any other index opens the
 * password change screen.
 */
package unnamed

import android.content.Intent
import android.support.design.widget.TextInputEditText
import android.view.View
import android.widget.CheckBox
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity

/**
 * button 0: edit, 1: save, 2: cancel, 3: change password.
 */
internal class ProfileButtonClickListener(private val button: Int, private val fragment: ProfileDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (button) {
            0 -> {
                fragment.isEditMode = true
                fragment.showEditMode()
            }
            1 -> {
                // Without a view, for example after it was destroyed, the save does nothing.
                val view = fragment.view ?: return
                // Text fields are trimmed; the newsletter checkbox is read as it is.
                fragment.viewModel.updateUser(
                        view.findViewById<TextInputEditText>(R.id.editText_profile_name).textTrimmed(),
                        view.findViewById<TextInputEditText>(R.id.editText_profile_phone_number).textTrimmed(),
                        view.findViewById<TextInputEditText>(R.id.editText_profile_email).textTrimmed(),
                        view.findViewById<TextInputEditText>(R.id.editText_profile_campaign_code).textTrimmed(),
                        view.findViewById<CheckBox>(R.id.editCheckBox_gdpr_newsletter_profile).isChecked)
            }
            2 -> {
                fragment.isEditMode = false
                // Drops unsaved edits by reloading the view data from stored preferences before
                // the read views show.
                fragment.viewModel.resetViewDataFromPrefs()
                fragment.showReadMode()
            }
            else -> fragment.startActivity(Intent(fragment.context, ChangePasswordActivity::class.java))
        }
    }
}
