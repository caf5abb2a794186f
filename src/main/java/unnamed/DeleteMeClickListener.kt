package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

/**
 * Deletes the account; userDeleted then logs the user out.
 */
internal class DeleteMeClickListener(private val fragment: ProfileDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.deleteUser()
    }
}
