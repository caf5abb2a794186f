/*
 * Formats dates for display and transport in the fixed Europe/Oslo time zone, not the device zone.
 * getRelativeString compares a pickup time with the current minute and with the starts of the next
 * two days. From that it picks "now", "today, time", "tomorrow, time" or a full date; the Date
 * overload first wraps the time in a calendar. Display text goes through formatLocaleDate, which
 * uses the device locale.
 */
package com.quanoria.itf.android.taxibooking.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

	public static final int MINUTE_INTERVAL = 5;


	public static String formatToISO(Date date) {
		// A new formatter is built per call because SimpleDateFormat is not thread-safe. The Z
		// pattern writes the offset as +hhmm without a colon, for example +0100.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		formatter.setTimeZone(TimeZone.getTimeZone("Europe/Oslo"));

		return formatter.format(date);
	}

	public static Calendar getAppCalendar() {
		return Calendar.getInstance(TimeZone.getTimeZone("Europe/Oslo"));
	}

	public static String formatLocaleDate(Context context, long date, int formatFlags) {
		String tz = "Europe/Oslo";

		Formatter formatter = new Formatter(new StringBuilder(50), Locale.getDefault());
		// Passing the same instant as start and end formats a single moment. A fresh Formatter is
		// needed because formatDateRange appends to its buffer.
		return DateUtils.formatDateRange(context, formatter, date, date, formatFlags, tz).toString();
	}

	public static String formatLocaleDate(Context context, Date date, int formatFlags) {
		return formatLocaleDate(context, date.getTime(), formatFlags);
	}

	public static CharSequence getRelativeString(Context context, Date pickupTime, int formatFlags,
		boolean showNowString) {
		
		Calendar pickupCalendar = CalendarUtils.getAppCalendar();
		pickupCalendar.setTime(pickupTime);

		return getRelativeString(context, pickupCalendar, formatFlags, showNowString);
	}

	public static CharSequence getRelativeString(Context context, Calendar pickupCalendar,
		int formatFlags, boolean showNowString) {

		Calendar now = CalendarUtils.getAppCalendar();
		Calendar startOfTomorrow = CalendarUtils.getAppCalendar();
		Calendar startOfDayAfterTomorrow = CalendarUtils.getAppCalendar();

		// Truncate now to the minute
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		// Integer division truncates toward zero. With now at 10:00:40 truncated to 10:00:00, a
		// pickup at 10:04:59 gives 4 minutes, and a pickup under a minute in the past gives 0.
		long minsToPickup = (pickupCalendar.getTimeInMillis() - now.getTimeInMillis()) / (60 * 1000);

		// Default to an abbreviated date with weekday and time
		int dateFormatFlags = (formatFlags == -1) ?
			DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE
			| DateUtils.FORMAT_SHOW_WEEKDAY
			| DateUtils.FORMAT_SHOW_TIME
			: formatFlags;

		// Set start of tomorrow
		if (startOfTomorrow.get(Calendar.MONTH) == Calendar.DECEMBER &&
			startOfTomorrow.get(Calendar.DAY_OF_MONTH) > 30) {
			// roll changes DAY_OF_YEAR without carrying into YEAR, so on 31 December the year is
			// advanced first to land on 1 January of the next year.
			startOfTomorrow.roll(Calendar.YEAR, true);
		}
		startOfTomorrow.roll(Calendar.DAY_OF_YEAR, true);
		startOfTomorrow.set(Calendar.HOUR_OF_DAY, 0);
		startOfTomorrow.set(Calendar.MINUTE, 0);
		startOfTomorrow.set(Calendar.SECOND, 0);
		startOfTomorrow.set(Calendar.MILLISECOND, 0);

		// Set start of day following tomorrow
		startOfDayAfterTomorrow.setTime(startOfTomorrow.getTime());
		if (startOfDayAfterTomorrow.get(Calendar.MONTH) == Calendar.DECEMBER &&
			startOfDayAfterTomorrow.get(Calendar.DAY_OF_MONTH) > 30) {
			startOfDayAfterTomorrow.roll(Calendar.YEAR, true);
		}
		startOfDayAfterTomorrow.roll(Calendar.DAY_OF_YEAR, true);


		// Branch order matters: a pickup within five minutes counts as now, when allowed, before
		// the today branch is tried. Past times have negative minutes, so they skip both and,
		// being before tomorrow, end in the full-date branch.
		if (minsToPickup >= 0 && showNowString && minsToPickup <= MINUTE_INTERVAL) {
			return context.getString(R.string.order_time_now);
		}
		else if (minsToPickup >= 0 && pickupCalendar.before(startOfTomorrow)) {
			return context.getString(R.string.order_time_today) + ", " 
				+ formatLocaleDate(context, pickupCalendar.getTimeInMillis(), 
					DateUtils.FORMAT_SHOW_TIME);
		}
		else if (!pickupCalendar.before(startOfTomorrow)
			&& pickupCalendar.before(startOfDayAfterTomorrow)) {
			
			return context.getString(R.string.order_time_tomorrow) + ", " 
				+ formatLocaleDate(context, pickupCalendar.getTimeInMillis(), 
					DateUtils.FORMAT_SHOW_TIME);
		}
		else {
			return formatLocaleDate(context, pickupCalendar.getTimeInMillis(), dateFormatFlags);
		}
	}
}
