package com.quanoria.itf.android.taxibooking.model;

/**
 * Model Class to hold Order Location Event data.
 * 模型类来保存订单位置事件的数据。
 *
 * Tells whether the location is the pickup or the destination location.
 */
public class OrderLocationEvent {
	/**
	 * The location may be the pickup or the destination. Which one is decided only by mIsPickup.
	 */
	public final Location mLocation;
	public final boolean mIsPickup;


	/**
	 * Constructor.
	 * 
	 * @param location
	 * 		the location
	 * @param pickup
	 * 		true for pickup, false for destination
	 */
	public OrderLocationEvent(Location location, boolean pickup) {
		mLocation = location;
		mIsPickup = pickup;
	}

	/**
	 * Get linked location
	 */
	public Location getLocation() {
		return mLocation;
	}

	public boolean isDestination() {
		// There is no third state. Every event that is not a pickup counts as a destination.
		return !mIsPickup;
	}

	public boolean isPickup() {
		return mIsPickup;
	}
}
