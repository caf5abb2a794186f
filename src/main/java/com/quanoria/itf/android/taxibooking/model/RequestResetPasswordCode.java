/*
 * Request body that holds a phone number, its region code and an e-mail address as independent
 * strings. Nothing here joins the number with its region, checks the format or requires every
 * field to be set. Any of them may be null when the object is sent.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * Asks the older API for a password-reset code for a phone number and e-mail.
 */
public class RequestResetPasswordCode implements Serializable {

	public String phoneNumber;
	public String phoneNumberRegionCode;
	public String email;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumberRegionCode() {
		return phoneNumberRegionCode;
	}

	public void setPhoneNumberRegionCode(String phoneNumberRegionCode) {
		this.phoneNumberRegionCode = phoneNumberRegionCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
