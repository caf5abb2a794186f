/*
 * Opens the details screen for a tapped payment card through the fragment's router, and clicks on
 * items of any other type do nothing.
 */
package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardItem
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class PaymentCardClickListener(val fragment: PaymentCardListFragment) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
            when (item) {
                is PaymentCardItem -> {
                    // The !! throws if the fragment has no activity when the click arrives.
                    fragment.router.navigateToPaymentCardDetails(fragment.activity!!, item.card)
                }
            }
    }
}
