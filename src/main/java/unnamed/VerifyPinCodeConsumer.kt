/*
 * Handles the result of a pin code validation request by posting each outcome to one of the view
 * model's observable fields. The view model reacts to those fields, and the fields are set with
 * postValue, so they may be updated from a background thread.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNoMatchException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UnauthorizedException
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class VerifyPinCodeConsumer<T> (private val viewModel: VerifyPinCodeViewModel): Consumer<Result<T>> {
    override fun accept(result: Result<T>) {
        // Loading is cleared first, for success and failure alike.
        viewModel._validatePinCodeLoadingStatus.postValue(false)

        if (result.isSuccess()) {
            // The success value is cast unchecked to a list of account providers, and a null value
            // throws here through the not-null assertion.
            @Suppress("UNCHECKED_CAST")
            viewModel._validatedSuccessfullyAndMultipleAccountsWasFound.postValue(result.value!! as List<UsherAccountProvider>)
        } else {
            // Failures split three ways: no matching account, unauthorized, or anything else.
            // Unauthorized and unknown errors both post the general error flag, and only unknown
            // errors are logged.
            when (result.error) {
                is AccountNoMatchException -> viewModel._validatedSuccessfullyButNoAccountWasFound.postValue(true)
                is UnauthorizedException -> viewModel._generalError.postValue(true)
                else -> {
                    Timber.e(result.error, "Something went horribly wrong while trying to fetch useraccounts")
                    viewModel._generalError.postValue(true)
                }
            }
        }
    }
}
