/*
 * Copies properties between two Order objects by reflection. A static block pairs Order's public
 * setters and getters by property name once, at class load. updateOrder then calls each matched
 * setter on the booked order with the value from the polled order's getter. buildEmailSubject
 * composes a feedback subject from provider, reference, car and pickup time.
 */
package com.quanoria.itf.android.taxibooking.util;

import android.app.Activity;
import android.text.format.DateUtils;
import android.util.Log;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Order;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderUtils {
	
	public static final String TAG = LogUtils.makeLogTag(OrderUtils.class.getSimpleName());
	
	public static final Map<String, Method> setterMethods = new HashMap<>();
	public static final Map<String, Method> getterMethods = new HashMap<>();
	
	static {
		List<String> ignoredMethods = Arrays
			.asList("Id", "CustomerPhoneNo", "CustomerName", "CustomerEmail", "Via");

		// getDeclaredMethods covers only methods declared on Order itself, not inherited ones.
		for (Method method : Order.class.getDeclaredMethods()) {
			String methodName = method.getName();

			if (Modifier.isPublic(method.getModifiers()) && methodName.length() > 3) {
				// The prefix is cut without being checked, so every public name gets a key;
				// setStatus and getStatus both give Status. Only the prefix tests below decide
				// what is stored.
				String propertyName = methodName.startsWith("is") ?
					methodName.substring(2) : methodName.substring(3);

				if (ignoredMethods.contains(propertyName)) {
					continue;
				}

				if (methodName.startsWith("set") && method.getParameterTypes().length == 1) {
					setterMethods.put(propertyName, method);
				}
				else if ((methodName.startsWith("get") || methodName.startsWith("is"))
					&& method.getParameterTypes().length == 0
					&& method.getReturnType() != Void.class) {

					getterMethods.put(propertyName, method);
				}
			}
		}
	}
	
	/**
	 * Updates properties of a booked order object with properties from a polled
	 * order object.
	 */
	public static void updateOrder(Order bookedOrder, Order polledOrder) {
		for (Map.Entry<String, Method> entry : setterMethods.entrySet()) {
			if (getterMethods.containsKey(entry.getKey())) {
				Method setterMethod = entry.getValue();
				Method getterMethod = getterMethods.get(entry.getKey());

				try {
					// Values are copied as they are, null included. A failure for one property is
					// logged and the loop continues, and HashMap iteration leaves the copy order
					// unspecified.
					setterMethod.invoke(bookedOrder, getterMethod.invoke(polledOrder));
				} 
				catch (Exception e) {
					Log.e(TAG, String.format("Error updating property on order object "
						+ "[setter=%s, getter=%s]", setterMethod.getName(),
						getterMethod.getName()), e);
				}
			}
		}
	}
	
	public static String buildEmailSubject(Activity activity, Order order) {
		String timestamp = null;
		String timestampAndId;
		String subject;

		if (order.getPickupTimestamp() != null) {
			timestamp = DateTimeUtils.formatLocaleDate(activity, order.getPickupTimestamp().getTime(),
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
					| DateUtils.FORMAT_SHOW_TIME);
		}

		if (!StringUtils.isEmpty(order.getAssignedCar()) && !StringUtils.isEmpty(timestamp)) {
			timestampAndId = order.getAssignedCar() + " / " + timestamp;
		}
		else if (!StringUtils.isEmpty(order.getAssignedCar())) {
			timestampAndId = order.getAssignedCar();
		}
		else if (!StringUtils.isEmpty(timestamp)) {
			timestampAndId = timestamp;
		}
		else {
			timestampAndId = null;
		}

		// A missing or blank provider id shows as "?". The reference id takes precedence over car
		// and time, and when all are missing the subject ends in a space.
		subject = String.format(activity.getString(R.string.history_feedback_subject), 
			StringUtils.defaultString(order.getProviderId(), 
				"?"));

		subject = subject + " " + StringUtils.defaultString(order.getReferenceId(),
			StringUtils.defaultString(timestampAndId, ""));

		return subject;
	}
}
