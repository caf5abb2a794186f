/*
 * Fills the payment-card details screen whenever the observed card changes. The loading container
 * is hidden first. Then the last digits, expiry, friendly name, account number and primary flag
 * are copied into the fragment's views, and the save button is enabled only for a valid account
 * number. Views are looked up through requireView on every change, so the fragment's view must
 * exist when an update arrives.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment

import java.text.SimpleDateFormat

class PaymentCardObserver (private val fragment: PaymentCardDetailsFragment) : Observer<PaymentCard?> {

    override fun onChanged(paymentCard: PaymentCard?) {
        // A null card leaves every view unchanged, so the loading container stays visible.
        paymentCard?.let {

            // dismiss loading indicator
            val loadingContainer = fragment.requireView().findViewById<LinearLayout>(R.id.loadingContainer)
            loadingContainer.setVisible(false)

            // last digits
            paymentCard.lastDigits?.let {
                val textViewNumber = fragment.requireView().findViewById<TextView>(R.id.textview_card_details_number)
                // append adds the digits after any text the view already holds rather than
                // replacing it, so each new non-null update adds them again.
                textViewNumber.append(it)

                // spoken description: the number with an "ends with" prefix
                textViewNumber.contentDescription =
                        fragment.getString(com.edb.taxi.bergentaxi.R.string.vo_cards_card_number_ends_with, it)
            }

            // expiration
            paymentCard.validThrough?.let {
                // The pattern gives a two-digit month, a slash and a two-digit year, using the
                // device's default locale. A null expiry leaves the field as it was.
                val fmt = SimpleDateFormat("MM/yy")
                val textViewExpiration =
                        fragment.requireView().findViewById<TextView>(R.id.textview_card_details_expiration)
                textViewExpiration.text = fmt.format(it)
            }

            // friendly name
            val editTextFriendlyName =
                    fragment.requireView().findViewById<android.support.design.widget.TextInputEditText>(R.id.edittext_card_details_friendlyname)
            editTextFriendlyName.setText(paymentCard.friendlyName)

            // BankAxept number
            val editTextBankAxept =
                    fragment.requireView().findViewById<android.support.design.widget.TextInputEditText>(R.id.edittext_card_details_bankaxept)
            editTextBankAxept.setText(paymentCard.accountNumber)

            // primary-flag
            val checkboxPrimary = fragment.requireView().findViewById<CheckBox>(R.id.checkbox_card_details_primary)
            checkboxPrimary.isChecked = paymentCard.primaryCard

            // save-button
            val buttonSave = fragment.requireView().findViewById<Button>(R.id.btn_card_details_action_save)
            // Saving is possible only while the card reports a valid account number.
            buttonSave.isEnabled = paymentCard.isValidAccountNumber
        }
    }
}
