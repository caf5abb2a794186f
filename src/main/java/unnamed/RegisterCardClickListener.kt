/*
 * Click handler that starts the payment SDK with the list view model's merchant and order info.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.RegisterPaymentHandlerImpl
import eu.quamera.pia.PiaSDK

/** Opens the payment SDK's card entry (request code 1000) for the current registration transaction. */
class RegisterCardClickListener(private val fragment: PaymentCardListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // With the fragment as owner, ViewModelProviders returns the fragment's existing view
        // model, not a fresh one.
        val viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(PaymentCardListViewModel::class.java)
        // The handler gets cardTransaction as it stands at click time, the value
        // TransactionIdObserver last stored.
        PiaSDK.startSDK(fragment, viewModel.merchantInfo, viewModel.orderInfo, RegisterPaymentHandlerImpl(fragment.cardTransaction))
    }
}
