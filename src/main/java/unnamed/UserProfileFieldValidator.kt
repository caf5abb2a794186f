/*
 * Validates text typed into one profile field: fieldName picks the view model check, and its Int
 * result is returned.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment
import io.reactivex.functions.Function

internal class UserProfileFieldValidator(private val fieldName: Int, private val fragment: UserProfileDetailsFragment) : Function<CharSequence, Int> {
    override fun apply(characterObservable: CharSequence): Int {
        // Email, name and phone input is trimmed first, but the password is checked as typed,
        // together with fragment.oAuthRegistration. A fieldName outside 0–3 throws
        // NullPointerException.
        return when (fieldName) {
            // EMAIL:
            0 -> fragment.viewModel.validateEmail(characterObservable.trim())
            // NAME:
            1 -> fragment.viewModel.validateProfileName(characterObservable.trim())
            // PASSWORD:
            2 -> fragment.viewModel.validatePassword(characterObservable, fragment.oAuthRegistration)
            // PHONE:
            3 -> fragment.viewModel.validatePhoneNumber(characterObservable.trim())
            else -> throw NullPointerException()
        }
    }
}
