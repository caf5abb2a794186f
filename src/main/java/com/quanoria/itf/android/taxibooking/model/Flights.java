/*
 * Groups the flights for one airport under its code and name. The list is exposed through getList
 * and setList rather than accessors named after the field.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.util.ArrayList;

import unnamed.AppUtils;

/**
 * List of flights to and/or from an airport.
 *
 */
public class Flights {

	public String airportCode;
	public String airportName;
	/**
	 * This stays null until setList is called, because no initializer creates an empty list.
	 */
	public ArrayList<Flight> flights;

	public String getAirportCode() {
		return airportCode;
	}

	public String getAirportName() {
		return airportName;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller affect this object.
	 */
	public ArrayList<Flight> getList() {
		return flights;
	}

	public void setAirportCode(String airportCode) {
		this.airportCode = airportCode;
	}

	public void setAirportName(String airportName) {
		this.airportName = airportName;
	}

	public void setList(ArrayList<Flight> flightDepartures) {
		this.flights = flightDepartures;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}
}
