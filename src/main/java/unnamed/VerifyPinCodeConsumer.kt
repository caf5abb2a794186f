package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNoMatchException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UnauthorizedException
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class VerifyPinCodeConsumer<T> (private val viewModel: VerifyPinCodeViewModel): Consumer<Result<T>> {
    override fun accept(result: Result<T>) {
        // Loading ends on every result, success or failure.
        viewModel.isLoading.postValue(false)

        if (result.isSuccess) {
            // A successful result must carry a value. A null value throws here.
            viewModel.successResult.postValue(result.value!!)
        } else {
            when (result.error) {
                is AccountNoMatchException -> viewModel.accountNoMatchError.postValue(true)
                is UnauthorizedException -> viewModel.unauthorizedError.postValue(true)
                else -> {
                    // Unknown errors are logged and then shown as unauthorized, the same as
                    // UnauthorizedException.
                    Timber.e(result.error, "Something went horribly wrong while trying to fetch useraccounts")
                    viewModel.unauthorizedError.postValue(true)
                }
            }
        }
    }
}
