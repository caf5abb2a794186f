package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * The position of the assigned car, as the older API reports it.
 */
public class TaxiPosition implements Serializable {

	public double latitude;
	public double longitude;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
