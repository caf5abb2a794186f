/*
 * Error handler for resending the PIN code: logs the error and posts false to both status live
 * data.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class ResendPinErrorHandler(private val viewModel: VerifyPinCodeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to resend the pin code")
        // postValue lets this run off the main thread.
        viewModel._resendPinCodeLoadingStatus.postValue(false)
        viewModel._resendPinCodeWasSuccessful.postValue(false)
    }
}
