package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationSmsCooldownException
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class VerificationCodeResultConsumer<T>(val viewModel: PhoneNumberViewModel,
                                        val dialCode: DialCode,
                                        val phoneNumber: String)
    : Consumer<Result<T>> {
    /**
     * Loading is cleared first, so the spinner stops on success and on every failure path alike.
     */
    override fun accept(result: Result<T>?) {
        val gResult = result!!
        viewModel.loadingStatusAction.postValue(false)
        if (gResult.isSuccess()) {
            (viewModel.requestVerificationCodeSentAction as MutableLiveData<Any?>).postValue(gResult.value)
        } else {

            // Only a cooldown error whose message is all digits posts its seconds; any other
            // error, including a null message, sets the generic failure flag.
            if (gResult.error is UserVerificationSmsCooldownException) {
                // the err msg contains the number of seconds the user has to wait before they request another sms
                val coolDownTime = (gResult.error as UserVerificationSmsCooldownException).message ?: ""
                if (coolDownTime.matches(Regex("\\d+"))) {
                    // if it's a numerical number then use it
                    val seconds = coolDownTime.toInt()
                    // This branch sets no failure flag, so the view shows only the cooldown.
                    viewModel.requestVerificationCodeFailedWithCooldownAction.postValue(seconds)
                    Timber.e(gResult.error, "Failed to send verificationCode to dialCode: $dialCode and phoneNumber: $phoneNumber because of an SMS Cooldown time of: $coolDownTime seconds")
                }
                else {
                    viewModel.requestVerificationCodeFailedAction.postValue(true)
                    Timber.e(gResult.error, "Failed to send verificationCode to dialCode: $dialCode and phoneNumber: $phoneNumber")
                }
            } else {
                viewModel.requestVerificationCodeFailedAction.postValue(true)
                Timber.e(gResult.error, "Failed to send verificationCode to dialCode: $dialCode and phoneNumber: $phoneNumber")
            }
        }
    }
}
