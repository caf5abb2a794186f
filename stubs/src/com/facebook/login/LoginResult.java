// Stand-in for Facebook login (com.facebook, SDK 4.x; the sign-in service is not rebuilt, so the served
// SDK is left out). A login answers at once with a token "facebook-token-<user id>" (one user id per install), which the stub
// server's Facebook external-login endpoint accepts.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return accessToken.getPermissions();
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + accessToken.getUserId() + "}";
    }
}
