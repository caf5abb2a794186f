/*
 * Handles a failed card removal by ending the removing flag and posting false for removal success.
 * Both fields are exposed as LiveData and cast to MutableLiveData so that they can be posted.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Consumer

class CardRemoveErrorConsumer(private val viewModel: PaymentCardDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (viewModel.statusRemovingCard as MutableLiveData<Boolean>).postValue(false)
        (viewModel.cardRemovedSuccess as MutableLiveData<Boolean>).postValue(false)
    }
}
