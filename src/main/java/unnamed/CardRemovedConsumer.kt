/*
 * Completion action of a card removal. It ends the removing flag and posts true for removal
 * success, the counterpart of CardRemoveErrorConsumer, which posts false.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Action

class CardRemovedConsumer(private val viewModel: PaymentCardDetailsViewModel) : Action {
    override fun run() {
        (viewModel.statusRemovingCard as MutableLiveData<Boolean>).postValue(false)
        (viewModel.cardRemovedSuccess as MutableLiveData<Boolean>).postValue(true)
    }
}
