/*
 * Holds the fields of a profile change: email, phone with dial code, name, old and new passwords,
 * preferred taxi provider id and two consent flags. The hasValid methods each check a single
 * field, with both password checks sharing the static isValidPassword rule, and the nine-argument
 * constructor sets every field.
 */
package com.quanoria.itf.android.taxibooking.model;

import com.quanoria.itf.android.taxibooking.util.StringUtils;

import unnamed.AppUtils;

public class UpdateProfile {

    public String email;

    public String mobilePhone;
    public int dialCode;

    public String name;

    public String oldPassword;
    public String newPassword;

    public String preferredTaxiProviderId;

    /**
     * These are boxed Booleans, so null stays distinct from false; this class has no getters or
     * setters for them, only the public fields and the constructor.
     */
    public Boolean gdprConsent;
    public Boolean newsletterConsent;

    public UpdateProfile() {
    }

    /**
     * Needs a non-empty string of at least 6 characters: abc12 fails with length 5 and abc123
     * passes; the empty check short-circuits before length is read.
     */
    public static boolean isValidPassword(String password) {
        return !StringUtils.isEmpty(password) && password.length() >= 6;
    }

    public int getDialCode() {
        return dialCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPreferredTaxiProviderId() {
        return preferredTaxiProviderId;
    }

    public boolean hasValidEmail() {
        return !StringUtils.isEmpty(email)
                && email.matches("^[A-Z0-9a-z._%+\\-\u00e6\u00f8\u00e5\u00c6\u00d8\u00c5]+@[A-Za-z0-9.\\-\u00e6\u00f8\u00e5\u00c6\u00d8\u00c5]+\\.[A-Za-z]{2,}$");
    }

    /**
     * Checks presence only; any non-empty text passes, whatever its digits or format.
     */
    public boolean hasValidMobilePhone() {
        return !StringUtils.isEmpty(mobilePhone);
    }

    public boolean hasValidName() {
        return !StringUtils.isEmpty(name);
    }

    public boolean hasValidNewPassword() {
        return isValidPassword(newPassword);
    }

    public boolean hasValidOldPassword() {
        return isValidPassword(oldPassword);
    }

    public void setDialCode(int dialCode) {
        this.dialCode = dialCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPreferredTaxiProviderId(String preferredTaxiProviderId) {
        this.preferredTaxiProviderId = preferredTaxiProviderId;
    }

    @Override
    public String toString() {
        return AppUtils.toJson2(this);
    }



    public UpdateProfile(String email, String mobilePhone, int dialCode, String name, String oldPassword,
            String newPassword, String preferredTaxiProviderId, Boolean gdprConsent, Boolean newsletterConsent) {
        super();
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.dialCode = dialCode;
        this.name = name;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.preferredTaxiProviderId = preferredTaxiProviderId;
        this.gdprConsent = gdprConsent;
        this.newsletterConsent = newsletterConsent;
    }

}
