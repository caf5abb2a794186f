/*
 * Drives the manual card entry form: it validates the card number, expiry and security code
 * fields, moves focus between them and enables paying once all are valid. The view forwards text
 * changes through the CvcInputCallback methods and focus changes through onFocusChange(), and the
 * presenter answers by calling back into the attached EntryView. fieldIds and focusIndex are
 * shared state that track which field is being edited. When the security code is turned off in
 * SessionState, its field is left out of the cycle and always counts as valid.
 */
package eu.quamera.pia.ui.manualentry;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;
import eu.quamera.pia.network.model.Card;
import eu.quamera.pia.ui.base.DialogHost;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.CardNumbers;
import eu.quamera.pia.utils.SessionState;
import eu.quamera.pia.utils.cvc.CvcInputCallback;
import eu.quamera.pia.utils.validation.CardLengthValidator;
import eu.quamera.pia.utils.validation.ExpiryDateValidator;
import eu.quamera.pia.utils.validation.LuhnValidator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CardEntryPresenter implements View.OnFocusChangeListener, EntryPresenter, CvcInputCallback {

    public EntryView view;
    /**
     * Order of the fields visited by advanceFocus(); the security code field is present only when
     * SessionState.enabled is set.
     */
    public int[] fieldIds;
    /**
     * Index into fieldIds of the field currently being edited, updated by focus changes and by
     * advanceFocus().
     */
    public int focusIndex = 0;
    public LuhnValidator numberValidator;
    public CardLengthValidator cvcValidator;
    public ExpiryDateValidator expiryValidator;
    public Card card;
    /**
     * True once every field has been found valid and the pay button has been turned on; the next
     * text change turns the button off again.
     */
    public boolean pendingError = false;

    public CardEntryPresenter(EntryView view) {
        this.fieldIds = SessionState.enabled
                ? new int[]{R.id.card_number_et, R.id.expiry_date_et, R.id.cvc_et}
                : new int[]{R.id.card_number_et, R.id.expiry_date_et};
        this.view = view;
        numberValidator = new LuhnValidator();
        cvcValidator = new CardLengthValidator();
        expiryValidator = new ExpiryDateValidator();
    }

    @Override
    public GradientDrawable buildFieldBackground(boolean isValid) {
        final GradientDrawable backgound = new GradientDrawable();
        backgound.setCornerRadius(3F);
        // A configured background colour wins over white; the border is green or red by validity
        // unless configured colours override them.
        backgound.setColor(PiaInterfaceConfiguration.instance.getFieldBackgroundColor() == null ? Color.WHITE : PiaInterfaceConfiguration.instance.getFieldBackgroundColor());
        int color;
        if (isValid) {
            color = PiaInterfaceConfiguration.instance.getValidFieldBorderColor() == null ? ContextCompat.getColor(view.getHostContext(), R.color.pia_green_dark_color) : PiaInterfaceConfiguration.instance.getValidFieldBorderColor();
        } else {
            color = PiaInterfaceConfiguration.instance.getErrorFieldBorderColor() == null ? ContextCompat.getColor(view.getHostContext(), R.color.pia_red_color) : PiaInterfaceConfiguration.instance.getErrorFieldBorderColor();
        }
        // Border width is 3 pixels, the same as the neutral border set by the view's resetField().
        backgound.setStroke(3, color);

        return backgound;
    }

    @Override
    public void attachView(DialogHost host) {
        // The host passed in must implement EntryView, or this cast fails.
        this.view = (EntryView)host;
    }

    @Override
    public void detachView() {
        // After this, isFieldValid() returns false and onFocusChange() does nothing until a view
        // is attached again.
        this.view = null;
    }
    @Override
    public void onNoOp() { }

    @Override
    public void initView(Bundle savedInstanceState, View view ) {
        // The card must be restored before the views are built and filled, because fillFields()
        // reads it.
        this.view.restoreCard(savedInstanceState);

        this.view.initViews(view);
        this.view.fillFields();
        // Pay starts disabled; only advanceFocus() turns it on after all fields validate.
        this.view.setPayEnabled(false);
    }

    @Override
    public void onCardNumberChanged(String newValue) {
        // Any edit after all fields were valid disables pay, so the user must pass validation
        // again.
        if ( pendingError ) // turn off button
            view.setPayEnabled(false);

        pendingError = false;
        // Resets the field that has focus, which is assumed to be the one being edited.
        view.resetField(fieldIds[focusIndex]); // reset error message and border of the focused field

        // Only a card number change can alter the card type, and with it the valid security code
        // lengths, so the view shows the new type and refreshes any security code error shown.
        if (fieldIds[focusIndex] == R.id.card_number_et) {
            CardType type = CardType.fromNumber(CardNumbers.normalize(newValue));
            view.showCardType(type);
            cvcValidator.setValidLengths(type.validLengths);
            view.showCvcError();
        }
    }


    @Override
    public Card buildCard(String pan, String expiryDate, String cvc) {
        pan = CardNumbers.normalize(pan);
        expiryDate = CardNumbers.normalize(expiryDate);

        // A null security code stays null on the card, matching forms where the field is hidden.
        if (cvc != null) {
            cvc = CardNumbers.normalize(cvc);
        }

        Date expiry;
        try {
            DateFormat format = new SimpleDateFormat("MMyy");
            // The expiry text must parse as month then two-digit year after normalization;
            // otherwise the stored card is cleared and null is returned.
            expiry = format.parse(expiryDate);
        } catch (ParseException e) {
            this.card = null;
            return null;
        }

        // The first valid call creates the card; later calls update that same object, so callers
        // holding it see the new values.
        if (card == null) {
            card = new Card(pan, cvc, expiry);
        } else {
            card.setPan(pan);
            card.setSecurityCode(cvc);
            card.setExpiryDate(expiry);
        }

        return card;
    }

    @Override
    public void advanceFocus() {
        int currentId = fieldIds[focusIndex];

        boolean isValid = isFieldValid(currentId);
        // The current field is marked valid or invalid before any focus move; an invalid field
        // keeps focus.
        view.setFieldValidity(currentId, isValid);

        if (isValid) {
            // look for the next invalid field, wrapping around
            int nextIndex = (focusIndex + 1) % fieldIds.length;
            // Scans forward with wrap-around for the first invalid field. With three fields,
            // focusIndex 0 and only the security code invalid, it checks 1 (valid) then 2
            // (invalid) and focuses index 2; if all are valid it wraps back to 0 and stops.
            while (nextIndex != focusIndex && isFieldValid(fieldIds[nextIndex])) {
                nextIndex = (nextIndex + 1) % fieldIds.length;
            }

            if (nextIndex != focusIndex) {
                view.focusField(fieldIds[nextIndex]);
                focusIndex = nextIndex;
            } else { // all fields are valid
                view.hideKeyboard();
                // Reaching the start again means every field is valid, so the keyboard is hidden
                // and pay is enabled.
                pendingError = true;
                view.setPayEnabled(pendingError);
            }
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (view == null)
            return;

        // Gaining focus syncs focusIndex with the field the user tapped, so later edits and
        // advanceFocus() act on it.
        if (hasFocus )
            for (int i = 0; i < fieldIds.length; i++) {
                if ( fieldIds[i] == v.getId() ) {
                    focusIndex = i;
                }
            }

        boolean isValid = isFieldValid(v.getId());
        // Validity is shown in every case except a field gaining focus while empty and invalid, so
        // an untouched field is not flagged just for being entered.
        if ( isValid || ( hasFocus && !((EditText)v).getText().toString().isEmpty() ) || !hasFocus )
            view.setFieldValidity(v.getId(), isValid);
    }

    public boolean isFieldValid(int id) {
        if ( view == null )
            return false;

        // Ids outside the three entry fields count as invalid.
        if (id == R.id.card_number_et)
            return LuhnValidator.isValidLuhn(view.getFieldText(id));
        else if (id == R.id.expiry_date_et)
            return ExpiryDateValidator.isValidExpiry(view.getFieldText(id));
        else if (id == R.id.cvc_et)
            return !SessionState.enabled || cvcValidator.isValidLength(view.getFieldText(id));
        else
            return false;
    }
}
