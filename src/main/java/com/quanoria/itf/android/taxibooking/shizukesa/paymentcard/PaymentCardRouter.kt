/*
 * Opens the payment card details screen and passes the chosen card as an intent extra under a
 * fixed key.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity

/**
 * Responsible for navigation stuff
 */

class PaymentCardRouter(context: Context) {

    fun navigateToPaymentCardDetails(activity: Activity, card: PaymentCard, expectResults: Boolean = false) {
        val paymentCardDetailsIntent = Intent(activity, PaymentCardDetailsActivity::class.java)
        paymentCardDetailsIntent.putExtra("com.quanoria.itf.android.BUNDLE_KEY_CARD", card)
        // With expectResults, FLAG_ACTIVITY_FORWARD_RESULT makes the details screen send its
        // result to whoever started the calling activity for a result, not to the calling
        // activity.
        if (expectResults) paymentCardDetailsIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        activity.startActivity(paymentCardDetailsIntent)
    }

    companion object {
        const val CARD_ADD_REQUEST_CODE_ORDER_RESULT = 900
        const val CARD_ADD_REQUEST_CODE_AT_ORDER_RESULT = 950
    }

}
