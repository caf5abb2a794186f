/*
 * Observer that treats each emitted value as a nullable Wallet. It shows the register-card
 * floating button only while the wallet is not full.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.design.widget.FloatingActionButton
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

class PaymentCardFabObserver<T>(private val fragment: PaymentCardListFragment) : Observer<T> {

    override fun onChanged(data: T?) {
        (data as Wallet?)?.let {
            // requireView throws IllegalStateException if the fragment has no view yet. The button
            // is hidden when full is true.
            fragment.requireView().findViewById<FloatingActionButton>(R.id.button_register_card)
                .setVisible(!it.full)
        }
    }
}
