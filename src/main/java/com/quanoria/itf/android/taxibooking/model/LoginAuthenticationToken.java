/*
 * Token model shaped like AuthenticationToken. Gson SerializedName annotations map three of its
 * fields to snake_case JSON keys, and toString renders the token as JSON through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import com.google.gson.annotations.SerializedName;

import unnamed.AppUtils;

/**
 * Authentication tokens model.
 *
 */
public class LoginAuthenticationToken {

	@SerializedName("access_token")
	public String accessToken;
	@SerializedName("expires_in")
	public long expiresIn;
	/**
	 * This field has no annotation, so Gson matches it only under the exact key serverUserId.
	 */
	public String serverUserId;
	@SerializedName("token_type")
	public String tokenType;

	public String getAccessToken() {
		return accessToken;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public String getServerUserId() {
		return serverUserId;
	}

	public String getTokenType() {
		return tokenType;
	}

	public void setAccessToken(String value) {
		this.accessToken = value;
	}

	public void setExpiresIn(long expiresIn) {
		this.expiresIn = expiresIn;
	}

	public void setServerUserId(String serverUserId) {
		this.serverUserId = serverUserId;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}
	
}
