/*
 * Observer whose mode sets its behavior: mode 0 switches a ProfileDetailsFragment between its save
 * and cancel buttons and a progress bar, and mode 1 logs the user out through the host
 * ProfileActivity when it gets true. Both modes ignore null values, and any other mode throws
 * NullPointerException.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.Button

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment
import com.quanoria.itf.android.taxibooking.ui.view.ProgressBar

internal class ProfileEditModeObserver<T>(private val mode: Int, target: Any) : Observer<T> {
    /**
     * The cast runs at construction, so a target of any other type throws ClassCastException
     * there.
     */
    private val fragment: ProfileDetailsFragment = target as ProfileDetailsFragment

    override fun onChanged(value: T?) {
        when (mode) {
            0 -> {
                val isEditModeOn = value as Boolean?
                if (isEditModeOn != null) {
                    // Only a true value with the edit-mode view visible hides the buttons, shows
                    // the progress bar and returns; false, or true with that view hidden, falls
                    // through to show the buttons and hide the bar.
                    if (isEditModeOn) {
                        val viewProfileDetailsEditMode = fragment.requireView().findViewById<View>(R.id.view_profile_details_edit_mode)
                        if (viewProfileDetailsEditMode.visibility == View.VISIBLE) {
                            fragment.requireView().findViewById<Button>(R.id.button_profile_save).visibility = View.GONE
                            fragment.requireView().findViewById<Button>(R.id.button_profile_cancel).visibility = View.GONE
                            fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                            return
                        }
                    }

                    fragment.requireView().findViewById<Button>(R.id.button_profile_save).visibility = View.VISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button_profile_cancel).visibility = View.VISIBLE
                    fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }
            }

            1 -> {
                val isVerified = value as Boolean?
                if (isVerified != null) {
                    if (isVerified) {
                        val profileActivity = fragment.activity as ProfileActivity
                        profileActivity.logoutUser()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
