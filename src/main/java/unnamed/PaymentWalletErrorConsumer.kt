/*
 * On a failed wallet fetch, ends the details screen's updating state and raises its wallet error,
 * the same two signals a missing card gives.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Consumer

class PaymentWalletErrorConsumer(private val viewModel: PaymentCardDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (viewModel.statusUpdatingCards as MutableLiveData<Boolean>).postValue(false)
        (viewModel.walletError as MutableLiveData<Boolean>).postValue(true)
    }
}
