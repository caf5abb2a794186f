/*
 * Shows ManualEntryFragment as the whole content area and completes a payment in one step. On a
 * pay request it reads the Card built by that fragment's presenter. It then gets a transaction
 * from the registered handler, registers the card under that transaction through ApiClient, and
 * finishes with the outcome. The order and handler come from the PiaSDK singleton, so
 * PiaSDK.startSDK must have filled it earlier in the same process.
 */
package eu.quamera.pia.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.R;
import eu.quamera.pia.data.model.OrderInfo;
import eu.quamera.pia.data.model.PiaError;
import eu.quamera.pia.data.model.PiaResult;
import eu.quamera.pia.data.model.TransactionInfo;
import eu.quamera.pia.network.ApiClient;
import eu.quamera.pia.network.model.Card;
import eu.quamera.pia.ui.manualentry.CardEntryPresenter;
import eu.quamera.pia.ui.manualentry.ManualEntryFragment;

/**
 * Hosts the SDK's card entry. Paying registers the entered card at the payment terminal under the
 * merchant's transaction and finishes with a PiaResult in "BUNDLE_COMPLETE_RESULT".
 */
public final class PaymentActivity extends AppCompatActivity implements PaymentHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. commitNow adds the fragment at once, so findFragmentById in
        // proceedToPayment can already find it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ManualEntryFragment.newInstance(null))
                    .commitNow();
        }
    }

    @Override
    public OrderInfo getPaymentInfo() {
        // Both order getters return the same object that startSDK stored.
        return PiaSDK.getInstance().orderInfo;
    }

    @Override
    public OrderInfo getOrderDetails() {
        return PiaSDK.getInstance().orderInfo;
    }

    /** Registers the card the entry screen built; does nothing while no card has been built. */
    @Override
    public void proceedToPayment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!(fragment instanceof ManualEntryFragment)) return;
        // Assumes the fragment's presenter is a CardEntryPresenter; any other implementation
        // throws ClassCastException here.
        Card card = ((CardEntryPresenter) ((ManualEntryFragment) fragment).presenter).card;
        if (card == null) return;

        // Always asks with saveCard true. A handler left null, or a null transaction, throws here
        // before any result is set.
        TransactionInfo transaction = PiaSDK.getInstance().registerPaymentHandler.doRegisterPaymentRequest(true);
        boolean registered = ApiClient.getInstance().registerCard(transaction.getTransactionId(), card);
        PiaResult result = registered
                ? new PiaResult(true, null)
                : new PiaResult(false, new PiaError(402, R.string.pia_error_card_not_registered));
        // RESULT_OK is set for both outcomes. The caller can tell success from failure only
        // through the PiaResult, for example error code 402 when registration was refused.
        setResult(RESULT_OK, new Intent().putExtra("BUNDLE_COMPLETE_RESULT", result));
        finish();
    }

    @Override
    public void onDeviceCredentialConfirmed() {
        // A confirmed device credential goes straight into the same registration path, so it
        // inherits the same early return when no card has been built.
        proceedToPayment();
    }
}
