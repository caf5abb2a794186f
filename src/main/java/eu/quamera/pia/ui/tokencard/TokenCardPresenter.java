/*
 * Drives the token-card screen through a TokenCardView: it holds the saved card, sizes the CVC
 * check from the card's scheme, reports how close the card is to expiry and turns the pay button
 * on or off from the CVC length. setCardInfo must run before getExpiryState, which reads cardInfo
 * without a null check.
 */
package eu.quamera.pia.ui.tokencard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.Calendar;

import eu.quamera.pia.R;
import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.DialogHost;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.cvc.CvcInputCallback;
import eu.quamera.pia.utils.validation.CardLengthValidator;
import eu.quamera.pia.utils.validation.ExpiryDateValidator;

/** Presenter of the token-card screen: expiry state of the saved card and its CVC check. */
public final class TokenCardPresenter implements TokenCardPresenterContract, CvcInputCallback {

    public TokenCardView view;
    public TokenCardInfo cardInfo;
    public final CardLengthValidator cvcValidator = new CardLengthValidator();

    public TokenCardPresenter(TokenCardView view) {
        this.view = view;
    }

    @Override
    public void setCardInfo(TokenCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        // The accepted CVC lengths come from the card's scheme, so advanceFocus checks against the
        // lengths of the card set most recently.
        cvcValidator.setValidLengths(CardType.fromSchemeId(cardInfo.getSchemeId()).validLengths);
    }

    @Override
    public void init(Bundle savedInstanceState, View rootView) {
        view.restoreState(savedInstanceState);
        view.setupViews(rootView);
    }

    /** Expired when "MM/YY" is no longer valid; expires soon within the current month. */
    @Override
    public TokenCardFragment.ExpiryState getExpiryState() {
        String expiry = cardInfo.getExpiryDate();
        // An invalid or past expiry returns EXPIRED first, so EXPIRES_SOON is reached only for a
        // well-formed expiry in the current month.
        if (!ExpiryDateValidator.isValidExpiry(expiry)) return TokenCardFragment.ExpiryState.EXPIRED;
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. Month index 0 becomes "01", and a year
        // ending in 07 gives "07", which matches the MM/YY shape of the stored expiry.
        String thisMonth = String.format("%02d/%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100);
        return expiry.equals(thisMonth) ? TokenCardFragment.ExpiryState.EXPIRES_SOON : TokenCardFragment.ExpiryState.EXPIRES;
    }

    @Override
    public Drawable getCvcBackground(boolean valid) {
        return ContextCompat.getDrawable(view.getHostContext(), R.drawable.pia_form_input_normal);
    }

    @Override
    public void onCardNumberChanged(String newValue) {
        view.clearCvcError();
        view.setPayEnabled(false);
    }

    @Override
    public void advanceFocus() {
        // onCardNumberChanged switches pay off, and only a CVC of an accepted length switches it
        // back on here.
        boolean valid = cvcValidator.isValidLength(view.getCvcText());
        view.setCvcValid(valid);
        view.setPayEnabled(valid);
        if (valid) view.hideKeyboard();
    }

    @Override
    public void attachView(DialogHost host) {
        this.view = (TokenCardView) host;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onNoOp() {
    }
}
