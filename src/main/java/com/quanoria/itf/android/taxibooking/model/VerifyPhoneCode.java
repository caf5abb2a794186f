package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * The SMS code that confirms a phone number in the older API.
 */
public class VerifyPhoneCode implements Serializable {

	public String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
