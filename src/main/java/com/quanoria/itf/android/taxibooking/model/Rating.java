package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

import unnamed.AppUtils;

/**
 * TaxiBooking Rating class used to store order rating.
 *
 *
 * Param stars - How many stars the order got
 * Param text - Comment from the customer
 */
public class Rating implements Serializable {
    public int stars;
    public String text;

    /**
     * Changing this value makes ratings serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 2015675998344022722L;

    /**
     * Leaves stars at 0 and text null until the setters run.
     */
    public Rating(){}

    public Rating(int stars, String text) {
        this.stars = stars;
        this.text = text;
    }

	public int getStars() {
		return stars;
	}

	public String getText() {
		return text;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}

	public void setText(String ratingText) {
		this.text = ratingText;
	}

    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }
}
