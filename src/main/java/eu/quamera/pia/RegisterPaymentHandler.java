package eu.quamera.pia;

import eu.quamera.pia.data.model.TransactionInfo;

/** Hands the SDK the merchant's registration transaction. */
public interface RegisterPaymentHandler {
    TransactionInfo doRegisterPaymentRequest(boolean saveCard);
}
