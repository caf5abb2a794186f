/*
 * Handles the result of a pin code resend by posting to the view model's live data. The loading
 * flag is cleared first. Then exactly one outcome is posted: success, cooldown seconds, or
 * failure. Each failure is logged with the view model's dialCode and nationalNumber.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationSmsCooldownException
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class VerifyPinCodeResultConsumer<T>(private val viewModel: VerifyPinCodeViewModel) : Consumer<Result<T>> {
    override fun accept(result: Result<T>) {
        // Cleared before any branch, so loading ends whatever the outcome.
        this.viewModel._resendPinCodeLoadingStatus.postValue(false)
        if (result.isSuccess()) {
            this.viewModel._resendPinCodeWasSuccessful.postValue(true)
        } else if (result.error is UserVerificationSmsCooldownException) {
            // A null message becomes empty, so it fails the digit check and takes the plain
            // failure branch.
            val cooldownSeconds: String = (result.error as UserVerificationSmsCooldownException).message
                    ?: ""
            // Only an all-digit message counts as a cooldown. For example, "45" posts 45, while
            // "45s" or text with spaces is posted as a plain failure.
            if (Regex("\\d+").matches(cooldownSeconds)) {
                this.viewModel._resendPinCodeFailedWithCooldown.postValue(Integer.parseInt(cooldownSeconds))
                Timber.e(result.error, "Failed to send verificationCode to dialCode: " + this.viewModel.dialCode + " and phoneNumber: " + this.viewModel.nationalNumber + " because of an SMS Cooldown time of: " + cooldownSeconds + " seconds", *arrayOfNulls<Any>(0))
            } else {
                this.viewModel._resendPinCodeWasSuccessful.postValue(false)
                Timber.e(result.error, "Failed to send verificationCode to dialCode: " + this.viewModel.dialCode + " and phoneNumber: " + this.viewModel.nationalNumber, *arrayOfNulls<Any>(0))
            }
        } else {
            // Errors other than the cooldown exception post false and log without cooldown
            // details.
            this.viewModel._resendPinCodeWasSuccessful.postValue(false)
            Timber.e(result.error, "Failed to send verificationCode to dialCode: " + this.viewModel.dialCode + " and phoneNumber: " + this.viewModel.nationalNumber, *arrayOfNulls<Any>(0))
        }
    }
}
