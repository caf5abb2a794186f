/*
 * Error path of card verification. It logs the failure with the transaction id and posts false to
 * validationStatus, the same signal CardVerifyConsumer sends for an unsuccessful Result, so
 * observers handle both cases alike.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class CardVerifyErrorHandler(private val viewModel: PaymentCardListViewModel, private val transaction: CardTransaction) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Verifying the card of transaction %s failed", transaction.transactionId)
        (viewModel.validationStatus as MutableLiveData<Boolean>).postValue(false)
    }
}
