/*
 * Checks a card expiry written as MM/YY against the device clock.
 */
package eu.quamera.pia.utils.validation;

import java.util.Calendar;

public final class ExpiryDateValidator {

    /** "MM/YY" with month 1-12, not before the current month. */
    public static boolean isValidExpiry(String text) {
        if (text == null || !text.matches("^\\d{2}/\\d{2}$")) return false;
        int month = Integer.parseInt(text.substring(0, 2));
        // Two-digit years count from 2000, so "07" means 2007.
        int year = 2000 + Integer.parseInt(text.substring(3));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // A card stays valid through its whole expiry month: in the current year, a month equal to
        // today's month still passes.
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }
}
