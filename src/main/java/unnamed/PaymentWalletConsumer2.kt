/*
 * Ends the details screen's card update, then picks the shown card's current record out of a
 * fetched wallet by its id.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import io.reactivex.functions.Consumer

/** Publishes the wallet's full record of the card; a wallet without it is a wallet error. */
class PaymentWalletConsumer2(private val viewModel: PaymentCardDetailsViewModel, private val card: PaymentCard) : Consumer<Result<Wallet>> {
    override fun accept(result: Result<Wallet>) {
        (viewModel.statusUpdatingCards as MutableLiveData<Boolean>).postValue(false)
        // A null value or null card list gives null here, the same as a missing id. For example, a
        // wallet with cards 3 and 5 and a card id of 4 posts a wallet error.
        val found = result.value?.cards?.find { it.id == card.id }
        // Posts the wallet's copy of the card, not the one passed in, so the view shows the
        // wallet's fields for it.
        if (found != null) (viewModel.paymentCard as MutableLiveData<PaymentCard>).postValue(found)
        else (viewModel.walletError as MutableLiveData<Boolean>).postValue(true)
    }
}
