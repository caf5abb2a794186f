package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

import unnamed.AppUtils;

/**
 * An address of the older API. Favorites and orders are serialized with their locations.
 */
public class Location implements Serializable {

	public static final long serialVersionUID = 1L;

	public String description;
	public String city;
	public String comments;
	public double lat;
	public double lng;
	public String no;
	public String place;
	public String postalCode;
	public String street;
	public String uri;
	public boolean favorite;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	/**
	 * The street and its number, or the place name when there is no street. An empty or "0" number
	 * is left out.
	 */
	public String getNiceStreetNameAndNo() {
		if (street == null || street.isEmpty()) {
			return place == null ? "" : place;
		}
		return no == null || no.isEmpty() || no.equals("0") ? street : street + " " + no;
	}

	/**
	 * The street part followed by the postal code and city, e.g. "Storgata 12, 5003 Bergen".
	 */
	public String getNiceAddress() {
		String postal = ((postalCode == null ? "" : postalCode) + " " + (city == null ? "" : city)).trim();
		String streetPart = getNiceStreetNameAndNo();
		if (postal.isEmpty()) return streetPart;
		return streetPart.isEmpty() ? postal : streetPart + ", " + postal;
	}

	/**
	 * Two null locations are equal; otherwise every address field and both coordinates must match.
	 */
	public static boolean equals(Location a, Location b) {
		if (a == null || b == null) return a == b;
		return a.lat == b.lat && a.lng == b.lng && a.favorite == b.favorite
				&& java.util.Arrays.equals(new Object[]{a.description, a.city, a.comments, a.no, a.place, a.postalCode, a.street, a.uri},
				new Object[]{b.description, b.city, b.comments, b.no, b.place, b.postalCode, b.street, b.uri});
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}
}
