package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

/** A card the server could not verify shows the registration error. */
class ValidationStatusObserver(private val fragment: PaymentCardListFragment) : Observer<Boolean> {
    override fun onChanged(valid: Boolean?) {
        if (valid == false) fragment.showMessageDialog(R.string.cards_register_card_error_desc)
    }
}
