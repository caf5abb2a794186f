/*
 * Publishes the outcome of verifying a card after a card transaction to the card list view model.
 * validationStatus receives true or false on every call, while newCard is touched only when the
 * Result holds a card.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import io.reactivex.functions.Consumer

/** A verified card becomes the new card; a failed verification is reported through validationStatus. */
class CardVerifyConsumer(private val viewModel: PaymentCardListViewModel, private val transaction: CardTransaction) : Consumer<Result<PaymentCard>> {
    override fun accept(result: Result<PaymentCard>) {
        (viewModel.validationStatus as MutableLiveData<Boolean>).postValue(result.isSuccess())
        // A Result without a value posts nothing to newCard, whatever validationStatus received.
        result.value?.let { (viewModel.newCard as MutableLiveData<PaymentCard>).postValue(it) }
    }
}
