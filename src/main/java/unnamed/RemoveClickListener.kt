/*
 * Click handler that asks the card details view model to delete the card.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel

class RemoveClickListener(private val fragment: PaymentCardDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // With the fragment as owner, the lookup reaches the fragment's existing view model
        // instance.
        ViewModelProviders.of(fragment, fragment.viewModelFactory).get(PaymentCardDetailsViewModel::class.java).deleteCard()
    }
}
