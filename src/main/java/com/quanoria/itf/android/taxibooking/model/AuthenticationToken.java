/*
 * Plain holder for an access token, its type, its lifetime and the server-side user id. Its fields
 * carry no Gson name annotations, unlike LoginAuthenticationToken.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

/**
 * Authentication token model.
 *
 */
public class AuthenticationToken {
	
	public String accessToken;
	/**
	 * This is stored as a bare number, and the class keeps no issue time. Any absolute expiry time
	 * has to be computed by the caller.
	 */
	public long expiresIn;
	public String serverUserId;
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
