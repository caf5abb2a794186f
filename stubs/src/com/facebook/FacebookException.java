// Stand-in for Facebook login (com.facebook, SDK 4.x; the sign-in service is not rebuilt, so the served
// SDK is left out). A login answers at once with a token "facebook-token-<user id>" (one user id per install), which the stub
// server's Facebook external-login endpoint accepts.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
