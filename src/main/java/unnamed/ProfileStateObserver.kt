package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

/**
 * kind 0: loginSuccess, 1: the activity's userDataUpdate, 2: the view model's userProfileDetails.
 * Each fills the views with the user; kind 2 (posted after a save, or by Cancel once edit mode is
 * off) ends edit mode. Loading is not checked: its posted true can merge with the save's false.
 * The first user is the one the view model already holds, handed to each new observer; it is no
 * save, so an edit mode restored with the view stays.
 */
internal class ProfileStateObserver(private val kind: Int, private val fragment: ProfileDetailsFragment) : Observer<User?> {
    private var heldUser = true

    override fun onChanged(user: User?) {
        if (user == null) return
        fragment.populateViews(user)
        if (kind == 2 && fragment.isEditMode && !heldUser) {
            fragment.isEditMode = false
            fragment.showReadMode()
        }
        heldUser = false
    }
}
