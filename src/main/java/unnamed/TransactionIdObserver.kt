package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

/** Keeps the latest registration transaction for the register button and the SDK's result. */
class TransactionIdObserver(private val fragment: PaymentCardListFragment) : Observer<CardTransaction> {
    override fun onChanged(transaction: CardTransaction?) {
        if (transaction != null) fragment.cardTransaction = transaction
    }
}
