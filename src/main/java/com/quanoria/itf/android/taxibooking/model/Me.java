/*
 * Deprecated user profile model. It holds contact details, a preferred taxi provider id, a role, a
 * campaign code and three consent flags, all exposed through plain getters and setters. toString
 * renders it as JSON through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * The annotation only produces compiler warnings for callers, and the class keeps working as
 * before.
 */
@Deprecated
public class Me {

	public String campaignCode;
	public String email;
	/**
	 * The consent flags are primitive booleans, so an unset consent reads as false instead of
	 * unknown.
	 */
	public boolean gdprConsent;
	public boolean loyaltyConsent;
	/**
	 * mobilePhone and phone are stored separately, and no setter keeps one in line with the other.
	 */
	public String mobilePhone;
	public String name;
	public boolean newsletterConsent;
	public Phone phone;
	public String preferredTaxiProviderId;
	public String role;
	public String userId;
	
	public String getCampaignCode() {
		return campaignCode;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * The consent getters are named inconsistently: getGdprConsent and getNewsletterConsent use
	 * get, while isLoyaltyConsent uses is. Code that finds accessors by name must handle both
	 * forms.
	 */
	public boolean getGdprConsent() {
		return gdprConsent;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}	
	
	public String getName() {
		return name;
	}
	
	public boolean getNewsletterConsent() {
		return newsletterConsent;
	}
	public Phone getPhone() {
		return phone;
	}

	public String getPreferredTaxiProviderId() {
		return preferredTaxiProviderId;
	}

	public String getRole() {
		return role;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isLoyaltyConsent() {
		return loyaltyConsent;
	}

	public void setCampaignCode(String campaignCode) {
		this.campaignCode = campaignCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGdprConsent(boolean gdprConsent) {
		this.gdprConsent = gdprConsent;
	}

	/**
	 * This setter and the other consent setters only store the flag they are given, and they
	 * change no other field.
	 */
	public void setLoyaltyConsent(boolean loyaltyConsent) {
		this.loyaltyConsent = loyaltyConsent;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNewsletterConsent(boolean newsletterConsent) {
		this.newsletterConsent = newsletterConsent;
	}

	public void setPhone(Phone phone) {
		this.phone = phone;
	}

	public void setPreferredTaxiProviderId(String preferredTaxiProviderId) {
		this.preferredTaxiProviderId = preferredTaxiProviderId;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
