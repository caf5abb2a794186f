/*
 * Turns one Boolean LiveData of the card details screen into a dialog, a loading indicator or a
 * navigation step, chosen by kind; null values are dropped before any branch.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment

/** kind selects which of the details screen's flags this observer handles (0..5, as the fragment registers them). */
class LiveDataObserver(private val kind: Int, private val fragment: PaymentCardDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        when (kind) {
            // Kinds 0 and 5 react only to true; false is ignored.
            0 -> if (value) fragment.showMessageDialog(R.string.cards_dialog_card_updating_failed)
            // Kinds 1 and 3 pass the value straight to the same please-wait dialog call.
            1, 3 -> fragment.displayLoadingDialog(R.string.please_wait, value)
            // Kinds 2 and 4 act on success and show the update-failed message on false.
            2 -> if (value) fragment.activity?.finish() else fragment.showMessageDialog(R.string.cards_dialog_card_updating_failed)
            4 -> if (value) fragment.callbackForResult() else fragment.showMessageDialog(R.string.cards_dialog_card_updating_failed)
            5 -> if (value) fragment.showMessageDialog(R.string.cards_existing_account_error)
        }
    }
}
