package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationCodeExpiredException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationIncorrectCodeException
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer

/** A right code goes on to the accounts of the number; a wrong or expired one ends the loading with its error. */
class ValidatePinSuccessHandler(private val viewModel: VerifyPinCodeViewModel) : Consumer<Result<Any>> {
    override fun accept(result: Result<Any>) {
        if (result.isSuccess()) {
            viewModel.loadUserAccounts()
            return
        }
        viewModel._validatePinCodeLoadingStatus.postValue(false)
        when (result.error) {
            is UserVerificationIncorrectCodeException -> viewModel._validationFailedIncorrectCode.postValue(true)
            is UserVerificationCodeExpiredException -> viewModel._validationFailedCodeExpired.postValue(true)
            else -> viewModel._generalError.postValue(true)
        }
    }
}
