/*
 * Holds one phone number as a dial code plus a national number, together with a region code and
 * formatted renderings that are filled in separately through setters. The constructor sets only
 * the dial code and the national number, so the strings stay null and confirmed stays false until
 * they are set.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * TaxiBooking Phone class.
 *
 * Contains details on dialcode (country) and the national number. The national number is stored as
 * a Long, along with formatted string representations of the number.
 */
public class Phone {


    public int dialCode;
    /**
     * A boxed Long, so it can be null, unlike dialCode, whose int default is 0.
     */
    public Long nationalNumber;
    public String regionCode;
    public String dialCodelessFormattedInternationalNumber;
    public String formattedInternationalNumber;
    public String formattedNationalNumber;
    /**
     * Starts false, and only setConfirmed or a direct write changes it.
     */
    public boolean confirmed;

    /**
     * Derives no region code or formatted string from the dial code and number; callers must set
     * those themselves.
     */
    public Phone(int dialCode, Long nationalNumber) {
        this.dialCode = dialCode;
        this.nationalNumber = nationalNumber;
    }

    public int getDialCode() {
        return dialCode;
    }

    public String getDialCodelessFormattedInternationalNumber() {
        return dialCodelessFormattedInternationalNumber;
    }

    public String getFormattedInternationalNumber() {
        return formattedInternationalNumber;
    }

    public String getFormattedNationalNumber() {
        return formattedNationalNumber;
    }

    public Long getNationalNumber() {
        return nationalNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setDialCode(int dialCode) {
        this.dialCode = dialCode;
    }

    public void setDialCodelessFormattedInternationalNumber(String dialCodelessFormattedInternationalNumber) {
        this.dialCodelessFormattedInternationalNumber = dialCodelessFormattedInternationalNumber;
    }

    public void setFormattedInternationalNumber(String formattedInternationalNumber) {
        this.formattedInternationalNumber = formattedInternationalNumber;
    }

    public void setFormattedNationalNumber(String formattedNationalNumber) {
        this.formattedNationalNumber = formattedNationalNumber;
    }

    public void setNationalNumber(Long nationalNumber) {
        this.nationalNumber = nationalNumber;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }
}
