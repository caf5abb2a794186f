/*
 * Serializable favorite place that joins an alias and a URI to a Location. toString renders it as
 * JSON through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

import unnamed.AppUtils;

public class Favorite implements Serializable {

	public static final long serialVersionUID = 8962134146566427870L;
		
	public String alias;
	/**
	 * Location is held by reference, so the Location must also be serializable for a Favorite to
	 * serialize.
	 */
	public Location location;
	public String uri;
	
	public String getAlias() {
		return alias;
	}

	public Location getLocation() {
		return location;
	}

	public String getUri() {
		return uri;
	}

	public void setAlias(String name) {
		this.alias = name;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
