/*
 * Declares what the token-card screen calls on its presenter beyond BasePresenter2: setting the
 * card, restoring and building the views, and reading the expiry state and CVC background.
 */
package eu.quamera.pia.ui.tokencard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.BasePresenter2;

public interface TokenCardPresenterContract extends BasePresenter2 {
    void setCardInfo(TokenCardInfo cardInfo);

    void init(Bundle savedInstanceState, View view);

    TokenCardFragment.ExpiryState getExpiryState();

    Drawable getCvcBackground(boolean valid);
}
