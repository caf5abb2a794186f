/*
 * Ends a failed e-mail login: it logs the error, clears the loading flag, then posts a string id
 * to _loginError. AccountCredentialsException or UnauthorizedException gives the wrong-password
 * text; every other error gives the general-problem text.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountCredentialsException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UnauthorizedException
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class LoginErrorConsumer(private val viewModel: LoginUsingEmailViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Login with password failed")
        viewModel._loadingStatus.postValue(false)
        viewModel._loginError.postValue(when (error) {
            is AccountCredentialsException, is UnauthorizedException -> R.string.login_error_wrong_pwd
            else -> R.string.login_error_general_problem
        })
    }
}
