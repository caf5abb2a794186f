/*
 * Runnable that finds the new password field in the fragment's view, focuses it and asks the input
 * method to show.
 */
package unnamed

import android.content.Context
import android.support.design.widget.TextInputEditText
import android.view.inputmethod.InputMethodManager
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment

/** Focuses the new password field and opens the soft keyboard on it. */
class ShowKeyboardRunnable(private val fragment: ForgotPasswordResetPasswordFragment) : Runnable {
    override fun run() {
        // Returns without effect when the fragment has no view or the field is missing.
        val field = fragment.view?.findViewById<TextInputEditText>(R.id.editText_new_password) ?: return
        // Focus comes first because showSoftInput needs the focused view, and SHOW_IMPLICIT marks
        // the request as implicit.
        field.requestFocus()
        (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
