/*
 * Finishes a card update. The updating flag goes false, a returned card replaces the shown
 * paymentCard, and cardUpdatedSuccess is set from the Result.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Consumer

class CardUpdatedConsumer(private val viewModel: PaymentCardDetailsViewModel) : Consumer<Result<PaymentCard>> {
    override fun accept(result: Result<PaymentCard>) {
        (viewModel.statusUpdatingCards as MutableLiveData<Boolean>).postValue(false)
        // A Result with no value leaves paymentCard as it was, while cardUpdatedSuccess is still
        // posted from isSuccess.
        result.value?.let { (viewModel.paymentCard as MutableLiveData<PaymentCard>).postValue(it) }
        (viewModel.cardUpdatedSuccess as MutableLiveData<Boolean>).postValue(result.isSuccess())
    }
}
