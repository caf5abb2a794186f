/*
 * Lets TokenCardPresenter restore and build the screen, mark the CVC field, switch the pay button
 * and hide the keyboard, and gives it a Context for loading drawables.
 */
package eu.quamera.pia.ui.tokencard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The token-card screen as its presenter drives it. */
public interface TokenCardView {
    void restoreState(Bundle savedInstanceState);

    void setupViews(View view);

    void setCvcValid(boolean valid);

    void setPayEnabled(boolean enabled);

    String getCvcText();

    void proceedToPayment();

    void clearCvcError();

    void hideKeyboard();

    Context getHostContext();
}
