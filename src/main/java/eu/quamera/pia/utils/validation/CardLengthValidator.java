/*
 * Checks whether a card number, after normalization, has one of a configurable set of lengths,
 * defaulting to the unsupported card type's lengths.
 */
package eu.quamera.pia.utils.validation;

import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.CardNumbers;

public final class CardLengthValidator {
    public int[] validLengths;

    public CardLengthValidator() {
        validLengths = CardType.NOT_SUPPORTED_CREDIT_CARD.validLengths;
    }

    public final void setValidLengths(int[] validLengths) {
        this.validLengths = validLengths;
    }

    public final boolean isValidLength(String s) {
        String digits = CardNumbers.normalize(s);

        if (digits.isEmpty()) return false;

        // With validLengths {16, 19}, a 16-digit number passes; an empty result fails before this
        // loop.
        for (int valid : validLengths) {
            if (valid == digits.length()) return true;
        }
        return false;
    }
}
