/*
 * Enables the profile save button for true and disables it for false. requireView throws if the
 * fragment currently has no view.
 */
package unnamed

import android.widget.Button
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

internal class ProfileSaveButtonConsumer(val fragment: ProfileDetailsFragment) : io.reactivex.functions.Consumer<Boolean> {
    override fun accept(hasMinimalInformation: Boolean) {
        fragment.requireView().findViewById<Button>(R.id.button_profile_save).isEnabled = hasMinimalInformation
    }
}
