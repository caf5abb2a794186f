/*
 * Consumes a failed Facebook login. It logs the error with Timber and posts false to the view
 * model's loading status first. It then posts either the new user's registration data or the
 * general login error string id, so the screen leaves its loading state in both cases.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNewUserException
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/** An unknown Facebook user goes on to registration; any other failure shows the general error. */
class FacebookLoginErrorHandler(private val viewModel: RegistrationPickerViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Login with Facebook failed")
        viewModel._loadingStatus.postValue(false)
        if (error is AccountNewUserException) viewModel._newUser.postValue(error.userRegistration)
        else viewModel._loginError.postValue(R.string.login_error_general_problem)
    }
}
