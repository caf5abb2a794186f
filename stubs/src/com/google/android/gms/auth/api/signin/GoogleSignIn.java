// Stand-in for Google sign-in of play-services-auth 16 (com.google.android.gms.auth.api.signin; the
// sign-in service is not rebuilt, so play-services-auth is left out; GoogleSignInAccount and
// GoogleSignInOptions still come from the served play-services-base 16.0.1). The sign-in intent already
// holds the account the sign-in screen would hand back, with the id token "google-token-<user id>" (one
// user id per install) that the stub server's Google external-login endpoint accepts: whoever answers the
// request (a test, e.g. ShadowActivity.receiveResult) returns that intent as the result data.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account in the result data; no data, or data without an account, fails with an ApiException. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String json = data != null ? data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_JSON) : null;
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(
                    data == null ? CommonStatusCodes.INTERNAL_ERROR : CommonStatusCodes.CANCELED)));
        }
        try {
            return Tasks.forResult(GoogleSignInAccount.zaa(json));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
    }
}
