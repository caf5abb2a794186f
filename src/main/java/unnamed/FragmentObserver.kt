/*
 * Observes a Boolean LiveData for the reset-password fragment, and kind picks the reaction; a null
 * value counts as false, so it clears the error or dismisses the dialog.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.design.widget.TextInputEditText
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment

// kind 0 marks an empty new password on its field, kind 1 shows or hides the logging-in dialog
class FragmentObserver(private val kind: Int, private val fragment: ForgotPasswordResetPasswordFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        // Kinds other than 0 and 1 do nothing.
        when (kind) {
            0 -> fragment.view?.findViewById<TextInputEditText>(R.id.editText_new_password)?.error =
                    if (value == true) fragment.getString(R.string.please_enter_password) else null
            1 -> if (value == true) fragment.mLoggingInWithNewPasswordDialog.show() else fragment.mLoggingInWithNewPasswordDialog.dismiss()
        }
    }
}
