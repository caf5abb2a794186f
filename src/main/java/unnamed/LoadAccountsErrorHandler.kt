/*
 * Logs the failed account lookup, posts false to the PIN validation loading flag and posts true to
 * _generalError.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadAccountsErrorHandler(private val viewModel: VerifyPinCodeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to load the accounts of the phone number")
        viewModel._validatePinCodeLoadingStatus.postValue(false)
        viewModel._generalError.postValue(true)
    }
}
