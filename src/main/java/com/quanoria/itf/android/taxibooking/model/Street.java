package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A street found by an address search of the older API, with the numbered addresses found on it.
 */
public class Street implements Serializable {

	public String street;
	public String city;
	public String postalCode;
	public String minStreetNo;
	public String maxStreetNo;
	public List<Location> locations = new ArrayList<Location>();

	public String getStreet() {
		return street;
	}

	public String getCity() {
		return city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getMinStreetNo() {
		return minStreetNo;
	}

	public String getMaxStreetNo() {
		return maxStreetNo;
	}

	public List<Location> getLocations() {
		return locations;
	}
}
