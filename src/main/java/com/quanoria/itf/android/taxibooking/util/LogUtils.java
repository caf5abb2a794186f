/*
 * Builds log tags with a shared prefix and wraps android.util.Log. Debug output is written only
 * when Log.isLoggable allows it for the tag, while info, warning and error calls always log.
 */
package com.quanoria.itf.android.taxibooking.util;

import android.util.Log;

import unnamed.AppUtils;

/**
 * Utility class for logging information.
 */
public class LogUtils {

	public static final int LOG_PREFIX_LENGTH = 19;

	private static final String LOG_PREFIX = "itf_";

	public static String makeLogTag(String str) {
		// Names over 19 characters keep their first 18, so a 25-character name yields a
		// 22-character tag. A name of exactly 19 is kept whole and gives 23 characters, the
		// longest tag Log.isLoggable accepts on older Android versions.
		if (str.length() > LOG_PREFIX_LENGTH) {
			return LOG_PREFIX + str.substring(0, LOG_PREFIX_LENGTH - 1);
		}

		return AppUtils.concatStrings(LOG_PREFIX, str);
	}

	/**
	 * Don't use this when obfuscating class names!
	 */
	public static String makeLogTag(Class cls) {
		return makeLogTag(cls.getSimpleName());
	}

	public static void LOGD(final String tag, String message) {
		if (Log.isLoggable(tag, Log.DEBUG)) {
			Log.d(tag, message);
		}
	}

	public static void LOGD(final String tag, String message, Throwable cause) {
		if (Log.isLoggable(tag, Log.DEBUG)) {
			Log.d(tag, message, cause);
		}
	}

	public static void LOGV(final String tag, String message) {
	}

	public static void LOGV(final String tag, String message, Throwable cause) {
	}

	public static void LOGI(final String tag, String message) {
		Log.i(tag, message);
	}

	public static void LOGI(final String tag, String message, Throwable cause) {
		Log.i(tag, message, cause);
	}

	public static void LOGW(final String tag, String message) {
		Log.w(tag, message);
	}

	public static void LOGW(final String tag, String message, Throwable cause) {
		Log.w(tag, message, cause);
	}

	public static void LOGE(final String tag, String message) {
		Log.e(tag, message);
	}

	public static void LOGE(final String tag, String message, Throwable cause) {
		Log.e(tag, message, cause);
	}
}
