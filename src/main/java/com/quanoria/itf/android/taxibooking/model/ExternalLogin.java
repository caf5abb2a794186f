/*
 * Carries the token from an external login provider, together with an optional token secret. The
 * two constructors differ only in whether that secret is set.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * External authentication login model.
 *
 */
public class ExternalLogin {

	public String accessToken;
	public String provider;
	public String tokenSecret;

	/**
	 * With this constructor, tokenSecret stays null.
	 */
	public ExternalLogin(String accessToken, String provider) {
		this.accessToken = accessToken;
		this.provider = provider;
	}

	/**
	 * The secret comes second and the provider third, while the other constructor puts the
	 * provider second. Passing arguments in the wrong order silently swaps the strings.
	 */
	public ExternalLogin(String accessToken, String tokenSecret, String provider) {
		this.accessToken = accessToken;
		this.provider = provider;
		this.tokenSecret = tokenSecret;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getProvider() {
		return provider;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}
}
