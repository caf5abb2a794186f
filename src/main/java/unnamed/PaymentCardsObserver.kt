/*
 * Observer for the list of payment cards. It hides the loading container, rebuilds the list header
 * only when its empty state changes, then replaces the group's items with one PaymentCardItem per
 * card. The header is kept in fragment.itemHeader and is read back on later emissions.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.LinearLayout
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardItem
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardItemHeader
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

class PaymentCardsObserver<T>(private val fragment: PaymentCardListFragment) : Observer<T> {

    override fun onChanged(data: T?) {
        (data as List<PaymentCard>?)?.let { paymentCards ->
            fragment.requireView().findViewById<LinearLayout>(R.id.loadingContainer)
                .setVisible(false)

            // True on the first emission, or when the emptiness flag flips. For example, a header
            // built for zero cards is replaced once one card arrives.
            val shouldUpdateHeader = fragment.itemHeader == null ||
                fragment.itemHeader!!.isEmpty != paymentCards.isEmpty()

            if (shouldUpdateHeader) {
                fragment.itemHeader = PaymentCardItemHeader(paymentCards.isEmpty())
                // The old header is removed before the new one is set.
                fragment.updatingPaymentCardGroup.removeHeader()
                fragment.updatingPaymentCardGroup.setHeader(fragment.itemHeader!!)
            }

            // The items update on every emission, whether or not the header changed.
            fragment.updatingPaymentCardGroup.update(paymentCards.map { PaymentCardItem(it) })
        }
    }
}
