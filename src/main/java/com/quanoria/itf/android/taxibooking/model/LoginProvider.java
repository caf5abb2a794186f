package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * A way to sign in to an account of the older API.
 */
public class LoginProvider implements Serializable {

	public String provider;
	public String providerId;

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
}
