/*
 * What a presenter may ask of the card entry screen. Fields are addressed by an int id for
 * resetting, validity marking, focusing and reading text. The screen can also show the detected
 * CardType or a security-code error, enable the pay button and hide the keyboard. getHostContext
 * supplies a Context to the presenter.
 */
package eu.quamera.pia.ui.manualentry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.quamera.pia.ui.card.CardType;

/** The manual card entry screen as its presenter drives it. */
public interface EntryView {
    void restoreCard(Bundle savedInstanceState);

    void initViews(View view);

    void fillFields();

    void onPayRequested();

    void setPayEnabled(boolean enabled);

    void resetField(int id);

    void showCardType(CardType type);

    void showCvcError();

    void setFieldValidity(int id, boolean isValid);

    void focusField(int id);

    void hideKeyboard();

    String getFieldText(int id);

    Context getHostContext();
}
