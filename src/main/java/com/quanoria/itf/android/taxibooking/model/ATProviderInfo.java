/*
 * Mutable holder that pairs a taxi provider with an airport code, a travel direction and a postal
 * code. Each field is set and read through plain accessors, and toString renders the whole object
 * as JSON through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * Airport taxi provider info model.
 *
 * The direction is FromAirportToAddress or FromAddressToAirport.
 */
public class ATProviderInfo {

	public static final String FROM_ADDRESS_TO_AIRPORT = "FromAddressToAirport";
	public static final String FROM_AIRPORT_TO_ADDRESS = "FromAirportToAddress";

	public ProviderInfo.Provider provider;
	public String airportCode;
	/**
	 * This is a free string, and setDirection does not check it. Callers should compare it with
	 * the two constants above rather than assume it holds one of them.
	 */
	public String direction;
	public String postalCode;


	public String getAirportCode() {
		return airportCode;
	}
	public String getDirection() {
		return direction;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public ProviderInfo.Provider getProvider() {
		return provider;
	}
	public void setAirportCode(String airportCode) {
		this.airportCode = airportCode;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public void setProvider(ProviderInfo.Provider provider) {
		this.provider = provider;
	}
	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
