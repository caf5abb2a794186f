package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Consumer

/** A 409 means the account number is already registered; anything else is a failed update. */
class CardUpdateErrorConsumer(private val viewModel: PaymentCardDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (viewModel.statusUpdatingCards as MutableLiveData<Boolean>).postValue(false)
        if (error.message?.contains("409") == true) (viewModel.cardUpdateExistingAccountError as MutableLiveData<Boolean>).postValue(true)
        else (viewModel.cardUpdatedSuccess as MutableLiveData<Boolean>).postValue(false)
    }
}
