/*
 * Identifies a card scheme by matching the number's leading digits against each constant's regex.
 * Each scheme also carries its accepted number lengths and its security-code length. fromNumber,
 * which fromCardNumber simply forwards to, and fromSchemeId scan values() in declaration order.
 * Both fall back to NOT_SUPPORTED_CREDIT_CARD when nothing matches.
 */
package eu.quamera.pia.ui.card;

import eu.quamera.pia.R;

/** The card schemes the SDK accepts, told apart by the number's prefix. */
public enum CardType {
    /**
     * The arguments are name, scheme id, prefix regex, the number lengths in ascending order, and
     * the security-code length. getMaxLength relies on the largest length being last.
     */
    VISA("Visa", 1, "^4\\d*", new int[]{13, 16, 19}, 3),
    MASTERCARD("Mastercard", 2, "^(5[1-5]|2[2-7])\\d*", new int[]{16}, 3),
    AMEX("American Express", 3, "^3[47]\\d*", new int[]{15}, 4),
    /**
     * With no pattern, fromNumber returns this only as the fallback. fromSchemeId, however,
     * returns it for id 0.
     */
    NOT_SUPPORTED_CREDIT_CARD("", 0, null, new int[]{16}, 3);

    public final String displayName;
    public final int schemeId;
    public final String prefixPattern;
    public final int[] supportedLengths;
    public final int[] validLengths;
    public final int iconRes = R.drawable.ic_placeholder;
    public final int drawableId = R.drawable.ic_placeholder;
    public final String spacingPattern = "#### #### #### #### ###";

    CardType(String displayName, int schemeId, String prefixPattern, int[] supportedLengths, int cvcLength) {
        this.displayName = displayName;
        this.schemeId = schemeId;
        this.prefixPattern = prefixPattern;
        this.supportedLengths = supportedLengths;
        // The security-code length is held in a one-element array, and getCvcLength reads element
        // 0. For example, AMEX gives 4 and every other constant gives 3.
        this.validLengths = new int[]{cvcLength};
    }

    public int getCvcLength() {
        return validLengths[0];
    }

    public int getMaxLength() {
        // For example, VISA gives 19 and MASTERCARD gives 16.
        return supportedLengths[supportedLengths.length - 1];
    }

    public static CardType fromNumber(String digits) {
        for (CardType type : values()) {
            // String.matches needs the whole string to fit the pattern. Trailing \d* therefore
            // rejects any non-digit, so "4111 1111" falls through to NOT_SUPPORTED_CREDIT_CARD,
            // while "4" alone is VISA and an empty string matches nothing. A null number throws
            // NullPointerException.
            if (type.prefixPattern != null && digits.matches(type.prefixPattern)) return type;
        }
        return NOT_SUPPORTED_CREDIT_CARD;
    }

    public static CardType fromCardNumber(String digits) {
        return fromNumber(digits);
    }

    public static CardType fromSchemeId(int schemeId) {
        for (CardType type : values()) {
            // For example, 3 gives AMEX, while an unknown id such as 9 falls back to
            // NOT_SUPPORTED_CREDIT_CARD.
            if (type.schemeId == schemeId) return type;
        }
        return NOT_SUPPORTED_CREDIT_CARD;
    }

    /** The scheme's name for the security code label; "Card" while no scheme is known. */
    public static String getDisplayName(CardType type) {
        return type == null || type == NOT_SUPPORTED_CREDIT_CARD ? "Card" : type.displayName;
    }
}
