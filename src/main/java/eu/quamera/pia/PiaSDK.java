package eu.quamera.pia;

import android.content.Intent;
import android.support.v4.app.Fragment;

import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.data.model.OrderInfo;
import eu.quamera.pia.ui.main.PaymentActivity;
import eu.quamera.pia.utils.CardAction;

/**
 * Entry point of the payment SDK. {@link #startSDK} opens the card entry screen for a result; the
 * result Intent holds a {@link eu.quamera.pia.data.model.PiaResult} under "BUNDLE_COMPLETE_RESULT".
 */
public final class PiaSDK {

    public static final int PIA_SDK_REQUEST = 1000;

    private static final PiaSDK INSTANCE = new PiaSDK();

    public CardAction piaMode = CardAction.SAVE_CARD;
    public MerchantInfo merchantInfo;
    public OrderInfo orderInfo;
    public RegisterPaymentHandler registerPaymentHandler;

    public static PiaSDK getInstance() {
        return INSTANCE;
    }

    public CardAction getPiaMode() {
        return piaMode;
    }

    /** Opens the card entry screen to save a new card; the result comes to the fragment's onActivityResult. */
    public static void startSDK(Fragment fragment, MerchantInfo merchantInfo, OrderInfo orderInfo,
                                RegisterPaymentHandler handler) {
        INSTANCE.piaMode = CardAction.SAVE_CARD;
        INSTANCE.merchantInfo = merchantInfo;
        INSTANCE.orderInfo = orderInfo;
        INSTANCE.registerPaymentHandler = handler;
        fragment.startActivityForResult(new Intent(fragment.getContext(), PaymentActivity.class), PIA_SDK_REQUEST);
    }
}
