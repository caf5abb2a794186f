/*
 * Carries one price result: a provider id, an integer price, one of the PRICE_TYPE_ strings,
 * optional campaign text and an order token. Every field is a plain public value with a matching
 * getter and setter.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * TaxiBooking Price Calculation class.
 *
 * Param price - Calculated price
 * Param priceType - @link{PriceCalculation#PRICE_TYPE_ESTIMATE}, @link{PriceCalculation#PRICE_TYPE_FIXED} or @link{PriceCalculation#PRICE_TYPE_MAX}
 */
public class PriceCalculation {

    /**
     * Expected values for priceType; setPriceType does not check against them, so any string is
     * accepted.
     */
    public static final String PRICE_TYPE_ESTIMATE = "estimate";
    public static final String PRICE_TYPE_FIXED = "fixed";
    public static final String PRICE_TYPE_MAX = "max";

    public String providerId;
    public int price;
    public String priceType;
    public String campaignText;
    public String orderToken;

    /**
     * Leaves price at 0 and every string null until the setters run.
     */
    public PriceCalculation(){

    }

    public String getCampaignText() {
        return campaignText;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setCampaignText(String campaignText) {
        this.campaignText = campaignText;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }
}
