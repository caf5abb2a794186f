package eu.quamera.pia.ui.main;

import eu.quamera.pia.data.model.OrderInfo;

/** The activity hosting the SDK's card screens. */
public interface PaymentHost {
    OrderInfo getPaymentInfo();

    OrderInfo getOrderDetails();

    void proceedToPayment();

    void onDeviceCredentialConfirmed();
}
