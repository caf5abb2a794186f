package com.quanoria.itf.android.taxibooking.util;

public class StringUtils {

	public static boolean equals(String s1, String s2) {
		if (s1 == null && s2 == null) {
			return true;
		}

		return (s1 != null && s1.equals(s2));
	}

	public static boolean isEmpty(String str) {
		// Strings of only whitespace count as empty.
		return (str == null || str.trim().length() == 0);
	}

	public static boolean containsDigits(String str) {
		// This is true for a digit anywhere, for example "12B".
		return (str != null && str.matches(".*\\d+.*"));
	}

	public static boolean containsUpperCaseLetter(String str) {
		// It is true only if lower-casing changes the string, so digits alone give false.
		return (str != null && !str.equals(str.toLowerCase()));
	}

	public static boolean containsLowerCaseLetter(String str) {
		return (str != null && !str.equals(str.toUpperCase()));
	}

	/**
	 * Returns true if the string contains only digits.
	 */
	public static boolean isNumeric(String str) {
		// A null input throws NullPointerException, and an empty string gives false.
		return str.matches("\\d+");
	}

	/**
	 * Return the string, or the alternative if the string is null, empty or
	 * only whitespace.
	 */
	public static String defaultString(String str, String alt) {
		return StringUtils.isEmpty(str) ? alt : str;
	}
}
