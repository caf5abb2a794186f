/*
 * Posts the card registration transaction from a Result to the list view model's live data.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import io.reactivex.functions.Consumer

/** Publishes the registration transaction the server opened. */
class TransactionIdConsumer(private val viewModel: PaymentCardListViewModel) : Consumer<Result<CardTransaction>> {
    override fun accept(result: Result<CardTransaction>) {
        // A Result without a value posts nothing. The cast requires transactionId to really be a
        // MutableLiveData.
        result.value?.let { (viewModel.transactionId as MutableLiveData<CardTransaction>).postValue(it) }
    }
}
