/*
 * Pairs a numeric dial code with the national number string; the only constructor requires both,
 * and toString delegates to AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

public class VerifyPhone {

	public int dialCode;
	public String nationalNumber;

	public int getDialCode() {
		return dialCode;
	}

	public String getNationalNumber() {
		return nationalNumber;
	}

	public void setDialCode(int dialCode) {
		this.dialCode = dialCode;
	}

	public void setNationalNumber(String nationalNumber) {
		this.nationalNumber = nationalNumber;
	}

	/**
	 * With no no-argument constructor, new VerifyPhone() does not compile.
	 */
	public VerifyPhone(int dialCode, String nationalNumber) {
		super();
		this.dialCode = dialCode;
		this.nationalNumber = nationalNumber;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
