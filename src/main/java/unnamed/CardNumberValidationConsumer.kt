/*
 * Enables the card details save button whenever the entered card number is blank or passes
 * PaymentCard's account number check, and disables it otherwise.
 */
package unnamed

import android.widget.Button
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment
import io.reactivex.functions.Consumer

class CardNumberValidationConsumer<T>(
    val fragment: PaymentCardDetailsFragment
) : Consumer<T> {

    override fun accept(t: T) {
        // The emitted item must be a String; any other type throws ClassCastException here.
        val number = t as String

        val btnSave = fragment.`_$_findCachedViewById`(R.id.btn_card_details_action_save) as Button
        // A blank number still enables saving, so clearing the field never locks the button.
        btnSave.isEnabled = number.isBlank() || PaymentCard.isValidAccountNumber(number)
    }
}
