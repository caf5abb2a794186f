package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment

/** "Register a new user" starts the registration for the phone number the accounts were found for. */
class RegisterNewUserClickListener(private val fragment: AccountPickerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.router.navigateToRegistrationPicker(fragment.activity, fragment.phoneNumber)
    }
}
