package eu.quamera.pia.utils;

public final class CardNumbers {
    /** The digits of the text, without spaces or separators. */
    public static String normalize(CharSequence text) {
        return text.toString().replaceAll("[^0-9]", "");
    }
}
