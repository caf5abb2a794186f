/*
 * Click handler for the email login screen that acts on the LoginUsingEmailFragment passed as
 * target and picks its action by kind. Both actions read shared state from the fragment's activity
 * view model: the phone number model, and for kind 0 also the verification pin code.
 */
package unnamed

import android.support.design.widget.TextInputEditText
import android.view.View
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment

// kind 0 opens the forgot password screen, kind 1 logs in with the entered password
class LoginEmailClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as LoginUsingEmailFragment
                // The fragment must be attached, because activity!! throws otherwise.
                fragment.router.showForgotPasswordActivityExpectingResult(
                    fragment.activity!!,
                    fragment.usherAccountProvider,
                    fragment.activityViewModel.phoneNumberModel,
                    fragment.activityViewModel.verificationPincode
                )
            }
            1 -> {
                val fragment = target as LoginUsingEmailFragment
                val model = fragment.viewModel
                val phoneNumberModel = fragment.activityViewModel.phoneNumberModel
                // Requires the fragment's view and its password field; !! throws if the view is
                // gone.
                val passwordText = fragment.view?.findViewById<TextInputEditText>(R.id.editText_password)!!
                // Login goes through the fragment's own view model with the trimmed password text.
                model.loginWithManualEmailAccount(
                    phoneNumberModel,
                    passwordText.textTrimmed(),
                    fragment.usherAccountProvider
                )
            }
            else -> throw NullPointerException()
        }
    }
}
