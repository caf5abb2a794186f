/*
 * Formats amounts with the default locale's currency rules but no currency symbol, and validates
 * account numbers with a mod 11 check.
 */
package com.quanoria.itf.android.taxibooking.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class WalletUtils {
	public static final String TAG = LogUtils.makeLogTag(WalletUtils.class.getSimpleName());
	
	/**
	 * Returns the double formatted as currency (includes thousands separator and 
	 * decimals) without the currency symbol.
	 */
	public static String formatAsCurrency(Double d) {
		NumberFormat nf = NumberFormat.getCurrencyInstance();
    	DecimalFormat df = (DecimalFormat) nf;
    	DecimalFormatSymbols sym = df.getDecimalFormatSymbols();
    	// df and nf are the same object, so the emptied symbol applies when formatting through nf.
    	sym.setCurrencySymbol("");
    	df.setDecimalFormatSymbols(sym);
    	
    	return nf.format(d);
	}
	
	/**
	 * Validates a Norwegian bank account number.
	 */
	// account number format: digit .. digit mod11
	public static boolean validAccountNumber(String accountNumber) {
		boolean valid = false;
		// Spaces and dots are stripped first, so grouped input such as 1234.56.78903 is accepted;
		// accountNumber must not be null.
		accountNumber = accountNumber.replaceAll(" ", "").replaceAll("\\.", "");
		
		if (accountNumber.length() == 11
			&& accountNumber.matches("\\d+")) {
			
			int checkSum = 0, digit = 0;
			int checkDigit = Character.getNumericValue(accountNumber.charAt(
				accountNumber.length() - 1));
			
			char[] digits = accountNumber.toCharArray();
			for (int i = digits.length - 2, multiplier = 2; i >=0; i--, 
				multiplier = ++multiplier > 7 ? 2 : multiplier) {

				checkSum += Character.getNumericValue(digits[i]) * multiplier;
			}

			// Weights 2 to 7 repeat leftward from the digit before the check digit. For
			// 12345678903 the sum is 195, 195 % 11 = 8 and 11 - 8 = 3, matching the last digit. A
			// result of 10 matches no digit, so such numbers fail.
			digit = 11 - checkSum % 11;

			if (digit == 11) {
				digit = 0;
			}

			if (digit == checkDigit) {
				valid = true;
			}
		}
		else {
			valid = false;
		}
		
		return valid;
	}
}
