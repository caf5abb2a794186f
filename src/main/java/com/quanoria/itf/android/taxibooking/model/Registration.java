/*
 * Carries the details of a new account, including email, password, name, dial code and phone
 * number, a preferred taxi provider id and a provider with its id. Fields are public, with
 * matching getters and setters, and the eight-argument constructor sets all of them at once.
 * hasValidEmail is its only check.
 */
package com.quanoria.itf.android.taxibooking.model;

import com.quanoria.itf.android.taxibooking.util.StringUtils;

import java.io.Serializable;

import unnamed.AppUtils;

public class Registration implements Serializable {

	public String email, password, fullName;

	public int dialCode;
	public String phoneNo;
	public String preferredTaxiProviderId;

	public String provider;
	public String providerId;

	public Registration() {
	}

	public int getDialCode() {
		return dialCode;
	}

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

	public String getPassword() {
		return password;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPreferredTaxiProviderId() {
		return preferredTaxiProviderId;
	}

	public String getProvider() {
		return provider;
	}

	public String getProviderId() {
		return providerId;
	}

	public boolean hasValidEmail() {
		return !StringUtils.isEmpty(email)
				&& email.matches("^[A-Z0-9a-z._%+\\-\u00e6\u00f8\u00e5\u00c6\u00d8\u00c5]+@[A-Za-z0-9.\\-\u00e6\u00f8\u00e5\u00c6\u00d8\u00c5]+\\.[A-Za-z\u00e6\u00f8\u00e5\u00c6\u00d8\u00c5]{2,64}$");
	}

	public void setDialCode(int dialCode) {
		this.dialCode = dialCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPreferredTaxiProviderId(String preferredTaxiProviderId) {
		this.preferredTaxiProviderId = preferredTaxiProviderId;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

	public Registration(String email, String password, String fullName, int dialCode, String phoneNo,
			String provider, String providerId, String preferredTaxiProviderId) {
		super();
		this.email = email;
		this.password = password;
		this.fullName = fullName;
		this.dialCode = dialCode;
		this.phoneNo = phoneNo;
		this.provider = provider;
		this.providerId = providerId;
		this.preferredTaxiProviderId = preferredTaxiProviderId;
	}

}
