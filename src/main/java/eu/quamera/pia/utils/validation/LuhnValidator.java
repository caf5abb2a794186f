/*
 * Validates a card number through three gates: it must be non-empty after normalization, map to a
 * supported card type, and have one of that type's supported lengths; only then is the Luhn
 * checksum computed.
 */
package eu.quamera.pia.utils.validation;

import android.util.Log;

import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.CardNumbers;

public class LuhnValidator {

    public static String TAG = "b";

    public static boolean isValidLuhn(String s) {
        s = CardNumbers.normalize(s);
        if (s.isEmpty()) {
            return false;
        } else {
            final CardType cardType = CardType.fromCardNumber(s);
            if (cardType == CardType.NOT_SUPPORTED_CREDIT_CARD) {
                return false;
            }

            boolean valid = false;
            for (Integer length : cardType.supportedLengths) {
                if (s.length() == length) {
                    valid = true;
                    break;
                }
            }

            if (!valid) return false;

            try {
                // Luhn checksum: every second digit from the right is doubled
                boolean odd = false;
                int sum = 0;

                for (int index = s.length() - 1; index >= 0; index--) {
                    String str = s.substring(index, index + 1);
                    int digit = Integer.parseInt(str);

                    if (odd) {
                        digit *= 2;
                        if (digit > 9) {
                            // The %10+1 step sums the doubled digit's figures, e.g. 7 doubles to
                            // 14 and becomes 5.
                            digit = (digit % 10) + 1;
                        }
                    }

                    sum += digit;
                    odd = !odd;
                }
                // For "18": 8 plus 1 doubled to 2 gives 10, which passes.
                return ((sum % 10) == 0);
            } catch (NumberFormatException e) {
                // A non-digit left after normalization fails parseInt; it is logged and the number
                // rejected.
                Log.e(TAG, "validate: ", e);
                return false;
            }
        }
    }
}
