package com.quanoria.itf.android.taxibooking.model;

import java.util.Date;

import unnamed.AppUtils;

/**
 * Represents a flight at an airport.
 *
 */
public class Flight {

	public String flightId;			// The flight code
	public String from;				// Airport code for where the flight come from
	public String fromName;			// Airport name for where the flight come from
	public int direction;				// The direction of the flight: 1 for arrival, 2 for departure
	public Date scheduledTime;			// The flight scheduled arrival or departure time
	public String to;					// Airport code for where the flight goes to
	public String toName;				// Airport name for where the flight goes to

	public String getFlightId() {
		return flightId;
	}

	public String getFrom() {
		return from;
	}

	public String getFromName() {
		return fromName;
	}

	public Date getScheduledTime() {
		return scheduledTime;
	}

	public String getTo() {
		return to;
	}

	public String getToName() {
		return toName;
	}

	/**
	 * Any direction other than 2, including the default 0, counts as an arrival.
	 */
	public boolean isDeparture() {
		return direction == 2;
	}

	public void setFlightId(String flightCode) {
		this.flightId = flightCode;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	/**
	 * Only ever writes 1 or 2, keeping direction within the values isDeparture expects.
	 */
	public void setIsDeparture(boolean isDeparture) {
		this.direction = isDeparture ? 2 : 1;
	}

	/**
	 * The field shares the Date the caller passes in, so truncation also changes the caller's
	 * object.
	 */
	public void setScheduledTime(Date scheduledTime) {
		this.scheduledTime = scheduledTime;
		// Truncate the milliseconds:
		if (this.scheduledTime != null) {
			// Integer division drops the milliseconds: 12345 becomes 12000. Negative times round
			// toward zero, so -1500 becomes -1000.
			this.scheduledTime.setTime(this.scheduledTime.getTime() / 1000 * 1000);
		}
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

}
