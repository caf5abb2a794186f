package unnamed

import android.widget.Button

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment

import io.reactivex.functions.Consumer

// Enables or disables the register button according to each emitted value.
class RegisterButtonConsumer(
    private val profileDetailsFragment: UserProfileDetailsFragment
) : Consumer<Boolean> {

    override fun accept(enabled: Boolean) {
        // requireView throws IllegalStateException if a value arrives after the fragment's view is
        // gone.
        profileDetailsFragment.requireView().findViewById<Button>(R.id.button_register)
            .isEnabled = enabled
    }
}
