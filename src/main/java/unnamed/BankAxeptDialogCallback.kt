/*
 * Handles a dialog button press on the BankAxept card-add screen by closing the dialog and then
 * asking the fragment to save the card.
 */
package unnamed

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment

class BankAxeptDialogCallback(private val fragment: PaymentCardAddBankAxeptFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        fragment.saveCard()
    }
}
