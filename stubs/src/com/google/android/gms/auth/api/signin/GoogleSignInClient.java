// Stand-in for Google sign-in of play-services-auth 16 (com.google.android.gms.auth.api.signin; the
// sign-in service is not rebuilt, so play-services-auth is left out; GoogleSignInAccount and
// GoogleSignInOptions still come from the served play-services-base 16.0.1). The sign-in intent already
// holds the account the sign-in screen would hand back, with the id token "google-token-<user id>" (one
// user id per install) that the stub server's Google external-login endpoint accepts: whoever answers the
// request (a test, e.g. ShadowActivity.receiveResult) returns that intent as the result data.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** The signed-in account, as the JSON that GoogleSignInAccount of play-services-base 16.0.1 reads. */
    public static final String EXTRA_ACCOUNT_JSON = "com.google.android.gms.auth.stub.ACCOUNT_JSON";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        String id = userId(context);
        JSONObject account = new JSONObject();
        try {
            account.put("id", id);
            if (options.isIdTokenRequested()) account.put("tokenId", "google-token-" + id);
            account.put("expirationTime", Long.toString(System.currentTimeMillis() / 1000 + 3600));
            account.put("grantedScopes", new JSONArray());
            account.put("obfuscatedIdentifier", id);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName()).putExtra(EXTRA_ACCOUNT_JSON, account.toString());
    }

    /** One Google account per install, so signing in again is the same user. */
    private static String userId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("google_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
