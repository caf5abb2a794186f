/*
 * Maps an incoming Boolean to whether the trimmed new-password and confirm-password fields of the
 * fragment's view hold the same text.
 */
package unnamed

import android.support.design.widget.TextInputEditText

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment

import io.reactivex.functions.Function

internal class PasswordsMatchFunction(private val fragment: ChangePasswordFragment) : Function<Boolean, Boolean> {
    /**
     * The passwordValid argument is not read, and the result depends only on the two fields, so
     * "abc " and "abc" give true.
     */
    override fun apply(passwordValid: Boolean): Boolean {
        val textInputEditText = fragment.requireView().findViewById<TextInputEditText>(R.id.editText_change_password_new)
        val newPassword = textInputEditText.textTrimmed()
        val textInputEditText2 = fragment.requireView().findViewById<TextInputEditText>(R.id.editText_change_password_confirm)
        val confirmPassword = textInputEditText2.textTrimmed()
        return newPassword == confirmPassword
    }
}
