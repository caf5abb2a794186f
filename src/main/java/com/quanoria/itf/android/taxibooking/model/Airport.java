/*
 * Carries an airport's code, name and location as plain strings. Being Serializable lets the whole
 * object be stored or passed as one value. The fields are public, so the accessors are not the
 * only way to read or change them.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * An airport of the older API's airport-taxi list.
 */
public class Airport implements Serializable {

	public String code;
	public String name;
	public String location;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
