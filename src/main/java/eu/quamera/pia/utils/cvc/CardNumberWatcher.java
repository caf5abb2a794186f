/*
 * Formats a card number field as the user types: it trims input past the card type's maximum,
 * inserts spaces where the type's spacing pattern has them, reports each change to the listener
 * and moves focus on once the number is full. onTextChanged flags multi-character inserts such as
 * pastes, so afterTextChanged reapplies spacing over the whole text instead of only at the last
 * character.
 */
package eu.quamera.pia.utils.cvc;

import android.text.Editable;
import android.text.TextWatcher;

import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.CardNumbers;

public class CardNumberWatcher implements TextWatcher {
    private static final String TAG = CardNumberWatcher.class.getSimpleName();
    public boolean spaced = false;

    public CvcInputCallback listener;

    public CardNumberWatcher(CvcInputCallback listener) {
        if (listener == null) throw new IllegalArgumentException("Listener must not be null");
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (spaced) return;
        // several characters at once (e.g. pasted) need the spacing redone
        if (count > 2) {
            spaced = true;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        final String cardNum = CardNumbers.normalize(s);

        final CardType cardType = CardType.fromCardNumber(cardNum);
        if (spaced) {
            if (cardNum.length() > cardType.getMaxLength()) {
                final int remainder = cardNum.length() - cardType.getMaxLength();
                // Edits to the editable re-run this watcher, and spaced stays set, so the trimmed
                // text is spaced on that nested pass.
                editable.delete(s.length() - remainder, s.length());
                return;
            }
            listener.onCardNumberChanged(s);
            final String cardPattern = cardType.spacingPattern;
            for (int i = 0; i < cardNum.length(); i++) {
                final char c = cardPattern.charAt(i);
                if (' ' == c) {
                    if (' ' != editable.charAt(i)) {
                        editable.insert(i, " ");
                    }
                }
            }
            spaced = false;
            // A full-length number falls through to the focus-advancing branch below.
            if (cardNum.length() < cardType.getMaxLength()) return;
        }
        if (cardNum.length() >= cardType.getMaxLength()) {
            if (cardNum.length() > cardType.getMaxLength()) {
                // delete last char
                editable.delete(s.length() - 1, s.length());
            }
            listener.advanceFocus();
        } else {
            listener.onCardNumberChanged(s);
            if (s.length() > 0) {
                final String cardPattern = cardType.spacingPattern;

                int index = s.length() - 1;
                // A trailing space, e.g. one left after deleting the digit that followed it, is
                // removed.
                if (' ' == s.charAt(index)) {
                    editable.delete(s.length() - 1, s.length());
                    return;
                }
                // If the pattern has a space at index 4, typing a fifth digit turns "12345" into
                // "1234 5".
                if (' ' == cardPattern.charAt(index)) {
                    editable.insert(index, " ");
                }
            }
        }
    }
}
