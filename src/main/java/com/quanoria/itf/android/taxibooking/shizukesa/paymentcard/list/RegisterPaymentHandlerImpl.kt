/*
 * Answers the payment SDK's registration request with the transaction id that the app obtained for
 * card registration.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction

import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.TransactionInfo

import javax.inject.Inject

class RegisterPaymentHandlerImpl @Inject constructor(
        private val cardTransaction: CardTransaction?
) : RegisterPaymentHandler {

    override fun doRegisterPaymentRequest(saveCard: Boolean): TransactionInfo {
        // saveCard is not read; a null cardTransaction falls back to an empty id string.
        return TransactionInfo(cardTransaction?.transactionId ?: "", "https://payment.example")
    }

}
