/*
 * Observes Boolean values for the card-adding fragment and either toggles its loading dialog or
 * shows one of its error dialogs.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment

// kind selects which of the fragment's observed values this instance handles
class PaymentCardObserver3(private val kind: Int, private val fragment: PaymentCardAddBankAxeptFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        // Only kinds 0 to 2 are handled, and any other kind throws a NullPointerException on the
        // first change.
        when (kind) {
            // Null is ignored, and the dialog is shown or hidden only when its current state
            // differs.
            0 -> if (value != null) {
                if (value && !fragment.loadingDialog.isShowing)
                    fragment.loadingDialog.show()
                else if (!value && fragment.loadingDialog.isShowing)
                    fragment.loadingDialog.hide()
            }
            // Only true shows the error, while false and null do nothing.
            1 -> if (value != null) {
                if (value) fragment.showErrorDialog(R.string.cards_dialog_card_updating_failed, true)
            }
            2 -> if (value != null) {
                if (value) fragment.showErrorDialog(R.string.cards_existing_account_error, false)
            }
            else -> throw NullPointerException()
        }
    }
}
