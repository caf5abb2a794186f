package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

/** A newly verified card opens the BankAxept number screen (PaymentCardObserver2 does the step). */
class NewCardObserver(fragment: PaymentCardListFragment) : Observer<PaymentCard> {
    private val observer = PaymentCardObserver2(fragment)

    override fun onChanged(card: PaymentCard?) = observer.onChanged(card)
}
