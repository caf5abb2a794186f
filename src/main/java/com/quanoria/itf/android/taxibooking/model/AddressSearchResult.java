/*
 * Serializable container for one address search. It groups recent locations, favorites and street
 * matches into three lists, and toString renders all of them as JSON through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class AddressSearchResult implements Serializable {

	/**
	 * Java serialization compares this value when an object is read back, so changing it makes
	 * previously serialized results unreadable.
	 */
	public static final long serialVersionUID = 3433963202462394894L;
	
	/**
	 * All three lists start out empty rather than null. The setters store whatever reference they
	 * receive, however, including null.
	 */
	public List<Location> recentLocations = new ArrayList<>();
	public List<Favorite> favorites = new ArrayList<Favorite>();
	public List<Street> locationResults = new ArrayList<Street>();	
	
	public List<Favorite> getFavorites() {
		return favorites;
	}

	public List<Street> getLocationResults() {
		return locationResults;
	}

	public List<Location> getRecentLocations() {
		return recentLocations;
	}

	public void setFavorites(List<Favorite> favorites) {
		this.favorites = favorites;
	}

	public void setLocationResults(List<Street> streets) {
		this.locationResults = streets;
	}
	
	public void setRecentLocations(List<Location> recentLocations) {
		this.recentLocations = recentLocations;
	}
	
	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}	
	
}
