/*
 * Caps a field such as the CVC at maxLength, moving focus on once it is reached and otherwise
 * reporting the text to the listener.
 */
package eu.quamera.pia.utils.cvc;

import android.text.Editable;
import android.text.TextWatcher;

import eu.quamera.pia.ui.card.CardType;

public final class MaxLengthWatcher implements TextWatcher {

    /**
     * Starts at the unsupported type's CVC length until setMaxLength is called.
     */
    public int maxLength = CardType.NOT_SUPPORTED_CREDIT_CARD.getCvcLength();
    public CvcInputCallback listener;

    public MaxLengthWatcher(CvcInputCallback listener) {
        if (listener == null) throw new IllegalArgumentException("Listener must not be null");
        this.listener = listener;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if (s.length() >= maxLength) {
            // Only the last character goes per pass; the delete re-runs this watcher, so with
            // maxLength 3 a pasted "12345" is trimmed over two passes.
            if (s.length() > maxLength) {
                // delete last char
                editable.delete(s.length() - 1, s.length());
            }
            listener.advanceFocus();
        } else {
            listener.onCardNumberChanged(s);
        }
    }
}
