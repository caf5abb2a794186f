/*
 * Checks whether a geocoder Address has a usable street and house number, and can copy them into a
 * Location. Both public wrappers share checkAndSetStreetAndNo, passing set=false for a pure check.
 * The thoroughfare and feature name are the normal source, with the first address line as
 * fallback. getPostalCode reverse-geocodes a coordinate.
 */
package com.quanoria.itf.android.taxibooking.util;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.quanoria.itf.android.taxibooking.model.Location;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import unnamed.AppUtils;

public class LocationUtils {

	public static final String TAG = LogUtils.makeLogTag(LocationUtils.class.getSimpleName());

	public static boolean isValidAddress(Address address) {
		return checkAndSetStreetAndNo(address, null, false);
	}

	public static void setStreetAndNo(Address address, Location location) {
		checkAndSetStreetAndNo(address, location, true);
	}
	
	public static boolean checkAndSetStreetAndNo(Address address, Location location,
		boolean set) {

		if (address != null 
			&& address.getPostalCode() != null
			&& address.getThoroughfare() != null) {

			// Invalid if fields do not contain address data.
			String thoroughfare = address.getThoroughfare().toLowerCase();
			// Lower-casing makes these prefix checks case-insensitive; any match rejects the
			// address.
			if (thoroughfare.startsWith("rv")
				|| thoroughfare.startsWith("riksve")
				|| thoroughfare.startsWith("fv")
				|| thoroughfare.startsWith("fylkesve")
				|| thoroughfare.startsWith("unnamed")) {

				return false;
			}

			// The feature name is used as the number only when it is present, non-empty and
			// different from the street name. Otherwise the first address line is parsed.
			if (address.getThoroughfare().equals("") || address.getFeatureName() == null
				|| address.getFeatureName().equals("")
				|| address.getThoroughfare().equals(address.getFeatureName())) {

				if (address.getMaxAddressLineIndex() > 0 
					&& !address.getAddressLine(0).equals("")) {

					String[] splitted = address.getAddressLine(0).split("\\s+");
					// The last token must contain a digit and becomes the number; the rest is
					// rejoined with single spaces as the street. "Main Street 12" gives "Main
					// Street" and "12".
					if (splitted.length > 1
						&& StringUtils.containsDigits(splitted[splitted.length - 1])) {
						
						String streetName = "";
						for (int i = 0; i < splitted.length - 1; i++) {
							if (i > 0) {
								streetName = AppUtils.concatStrings(streetName, " ");
							}

							streetName = AppUtils.newBuilderOfString(streetName).append(splitted[i])
								.toString();
						}
						
						if (set && location != null) {
							location.setStreet(streetName.trim());
							location.setNo(splitted[splitted.length - 1]);
						}
					}
					else {
						return false;
					}
				}
				else if (!address.getThoroughfare().equals("")) {
					// A street without a number still counts as valid.
					if (set && location != null) {
						location.setStreet(address.getThoroughfare());
					}
				}
				else {
					return false;
				}
			}
			else {
				if (set && location != null) {
					location.setStreet(address.getThoroughfare());
					location.setNo(address.getFeatureName());
				}
			}
		}
		else {
			return false;
		}
		
		return true;
	}

	public static String getPostalCode(Geocoder geocoder, LatLng latLng) {
		try {
			// A synchronous lookup for at most one result. Null is returned when there is no
			// result or an IOException occurs, and the first result's postal code can itself be
			// null.
			List<Address> addrs = geocoder.getFromLocation(
				latLng.latitude, latLng.longitude, 1);
			
			if (addrs != null && addrs.size() > 0) {
				return addrs.get(0).getPostalCode();
			}
		}
		catch (IOException e) {
			Log.e(TAG, "Got IOException while trying to look up postal code for location [" + latLng + "]. Will return null.");
		}

		return null;
	}
}
