/*
 * Request body that pairs a device id with its push registration token and a platform name. All
 * three are free-form strings. They can be set through the setters or directly, because the fields
 * are public.
 */
package com.quanoria.itf.android.taxibooking.model.gcm;

import java.io.Serializable;

/**
 * A device's push token registered with the older API.
 */
public class DeviceRegistration implements Serializable {

	public String deviceId;
	public String registrationId;
	public String platform;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}
}
