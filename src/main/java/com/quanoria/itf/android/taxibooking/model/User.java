/*
 * Stores an account's profile, phone, credentials, campaign code and three consent flags, and the
 * whole class is marked deprecated along with its access token and plain phone number accessors.
 * It is Serializable with a fixed serialVersionUID, and the nine-argument constructor fills the
 * profile fields but not id, accessToken or phoneNumber.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

import unnamed.AppUtils;

@Deprecated
public class User implements Serializable {

    /**
     * Kept fixed so serialized instances keep matching the class; changing the value makes
     * previously serialized data fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = -7775646278906857891L;

    public int id;

    public String name;

    /**
     * Structured phone value; the constructor sets this one and never phoneNumber, so both
     * representations can coexist and disagree.
     */
    public Phone phone;

    public String email;

    public String preferredTaxiProviderId;

    public String accessToken;

    public String password;

    public String campaignCode;

    /**
     * These are primitive booleans, unlike UpdateProfile's boxed ones, so an unset consent reads
     * as false rather than null.
     */
    public boolean gdprConsent;

    /**
     * Plain-text phone field with deprecated accessors; after either constructor it is null until
     * set.
     */
    public String phoneNumber;

    public boolean newsletterConsent;

    public boolean loyaltyConsent;

    public User() {
    }

    @Deprecated
    public String getAccessToken() {
        return accessToken;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getEmail() {
        return email;
    }

    public boolean getGdprConsent() {
        return gdprConsent;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getNewsletterConsent() {
        return newsletterConsent;
    }

    public String getPassword() {
        return password;
    }

    public Phone getPhone() {
        return phone;
    }

    @Deprecated
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPreferredTaxiProviderId() {
        return preferredTaxiProviderId;
    }

    public boolean isLoyaltyConsent() {
        return loyaltyConsent;
    }

    @Deprecated
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLoyaltyConsent(boolean loyaltyConsent) {
        this.loyaltyConsent = loyaltyConsent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsletterConsent(boolean newsletterConsent) {
        this.newsletterConsent = newsletterConsent;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    @Deprecated
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPreferredTaxiProviderId(String preferredTaxiProviderId) {
        this.preferredTaxiProviderId = preferredTaxiProviderId;
    }

    @Override
    public String toString() {
        return AppUtils.toJson2(this);
    }

    /**
     * Leaves id at 0 and accessToken and phoneNumber null, so callers must set those separately.
     */
    public User(String name, Phone phone, String email, String preferredTaxiProviderId,
            String password, String campaignCode, boolean gdprConsent, boolean newsletterConsent,
            boolean loyaltyConsent) {
        super();
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.preferredTaxiProviderId = preferredTaxiProviderId;
        this.password = password;
        this.campaignCode = campaignCode;
        this.gdprConsent = gdprConsent;
        this.newsletterConsent = newsletterConsent;
        this.loyaltyConsent = loyaltyConsent;
    }

}
