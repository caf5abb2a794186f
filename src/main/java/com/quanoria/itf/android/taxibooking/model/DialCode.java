package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 *
 * A dial code is typically one or a few digits that indicate the country
 * or region code a country belongs to.
 *
 * A ISO country code and country name information is also included.
 *
 */
public class DialCode {

	/**
	 * Every field is set on its own, and no setter derives or checks another. code, formattedCode
	 * and regionCode can therefore disagree.
	 */
	public int code;
	public String country;
	public String formattedCode;
	/**
	 * This is a primitive, so it is false unless set.
	 */
	public boolean highlighted;
	public String regionCode;
	
	public int getCode() {
		return code;
	}
	public String getCountry() {
		return country;
	}
	public String getFormattedCode() {
		return formattedCode;
	}
	public String getRegionCode() {
		return regionCode;
	}
	public boolean isHighlighted() {
		return highlighted;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setFormattedCode(String formattedCode) {
		this.formattedCode = formattedCode;
	}
	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;

	}
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
