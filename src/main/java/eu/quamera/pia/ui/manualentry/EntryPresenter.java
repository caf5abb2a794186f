/*
 * Builds on the base attach and detach cycle with the steps of the card entry screen: setting up
 * its views, building a field background for a valid or invalid state, and turning the typed
 * number, expiry and security code into a Card.
 */
package eu.quamera.pia.ui.manualentry;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import eu.quamera.pia.network.model.Card;
import eu.quamera.pia.ui.base.BasePresenter2;

/** Presenter of the manual card entry screen. */
public interface EntryPresenter extends BasePresenter2 {
    GradientDrawable buildFieldBackground(boolean isValid);

    void initView(Bundle savedInstanceState, View view);

    Card buildCard(String pan, String expiryDate, String cvc);
}
