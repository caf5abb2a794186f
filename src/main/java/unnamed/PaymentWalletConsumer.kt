/*
 * Feeds a wallet fetch into the card list view model. The live data are exposed read-only, so they
 * are cast back to mutable to post.
 */
package unnamed

import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import io.reactivex.functions.Consumer

/** Publishes the fetched wallet and its cards. */
class PaymentWalletConsumer(private val viewModel: PaymentCardListViewModel) : Consumer<Result<Wallet>> {
    override fun accept(result: Result<Wallet>) {
        // A result without a value returns early, so both live data keep their previous wallet and
        // cards.
        val wallet = result.value ?: return
        (viewModel.paymentWallet as MutableLiveData<Wallet>).postValue(wallet)
        (viewModel.paymentCards as MutableLiveData<List<PaymentCard>>).postValue(wallet.cards)
    }
}
