/*
 * Shapes an expiry field into MM/YY form as the user types, moving focus on at five characters and
 * otherwise reporting the text to the listener.
 */
package eu.quamera.pia.utils.cvc;

import android.text.Editable;
import android.text.TextWatcher;

public final class ExpiryDateWatcher implements TextWatcher {

    public CvcInputCallback listener;

    private boolean padding;

    public ExpiryDateWatcher(CvcInputCallback listener) {
        if (listener == null) throw new IllegalArgumentException("Listener must not be null");
        this.listener = listener;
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
        int length = 5;
        if (s.length() == length) {
            listener.advanceFocus();
        } else {
            char tail = 0;
            if (s.length() > 0) {
                tail = s.charAt(s.length() - 1);
            }
            switch (s.length()) {
                case 1:
                    // A slash typed first is removed.
                    if ('/' == tail) {
                        editable.delete(0, 1);
                    }
                    break;
                case 2:
                    // A single-digit month followed by a slash is zero-padded, e.g. "3/" becomes
                    // "03/"; the flag stops the re-entrant call at length three from deleting that
                    // slash.
                    if ('/' == tail) {
                        padding = true;
                        editable.insert(0, "0");
                        padding = false;
                    }
                    break;
                case 3:
                    // Otherwise a slash at length three, e.g. typed after "12" or left by
                    // backspacing "12/3", is removed.
                    if ('/' == tail) {
                        if (!padding) {
                            editable.delete(s.length() - 1, s.length());
                        }
                    } else {
                        // A third digit with no slash, e.g. "123", becomes "12/3".
                        if (s.indexOf('/') == -1) {
                            editable.insert(s.length() - 1, "/");
                        }
                    }
                    break;
                default:
                    break;
            }
            // s was read before this call's edits.
            listener.onCardNumberChanged(s);
        }
    }
}
