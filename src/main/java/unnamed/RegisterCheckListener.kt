/*
 * Keeps the register button's enabled state equal to the checkbox state, so registering is
 * possible only while the box is checked.
 */
package unnamed

import android.widget.Button
import android.widget.CompoundButton
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment

class RegisterCheckListener(val fragment: UserProfileDetailsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(sender: CompoundButton, checked: Boolean) {
        // Needs the fragment's view; !! throws if it is gone.
        val registerButton = fragment.view?.findViewById<Button>(R.id.button_register)!!
        registerButton.isEnabled = checked
    }
}
