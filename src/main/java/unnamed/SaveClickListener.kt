/*
 * Click handler that reads the card details inputs and passes them to the view model's updateCard.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel

/** Saves the name, BankAxept number and primary flag typed on the details screen. */
class SaveClickListener(private val fragment: PaymentCardDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireView throws IllegalStateException when the fragment has no view, so this runs
        // only while the view exists.
        val view = fragment.requireView()
        // Arguments go in this order: friendly name, BankAxept text, primary flag. The text goes
        // as typed, with no trimming.
        ViewModelProviders.of(fragment, fragment.viewModelFactory).get(PaymentCardDetailsViewModel::class.java).updateCard(
                view.findViewById<EditText>(R.id.edittext_card_details_friendlyname).text.toString(),
                view.findViewById<EditText>(R.id.edittext_card_details_bankaxept).text.toString(),
                view.findViewById<CheckBox>(R.id.checkbox_card_details_primary).isChecked)
    }
}
