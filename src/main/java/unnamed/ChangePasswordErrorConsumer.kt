package unnamed

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Any failure (a wrong old password among them) is shown as a wrong-password error.
 */
internal class ChangePasswordErrorConsumer(private val viewModel: ChangePasswordViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Changing the password failed")
        viewModel._loadingStatus.postValue(false)
        viewModel._loginError.postValue(R.string.login_error_wrong_pwd)
    }
}
