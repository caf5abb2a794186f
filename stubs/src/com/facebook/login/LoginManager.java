// Stand-in for Facebook login (com.facebook, SDK 4.x; the sign-in service is not rebuilt, so the served
// SDK is left out). A login answers at once with a token "facebook-token-<user id>" (one user id per install), which the stub
// server's Facebook external-login endpoint accepts.
// logInWithReadPermissions does not open a Facebook screen: on the next main-loop turn it hands the
// fragment's onActivityResult (request code 0xface, RESULT_OK) an Intent holding the new token, as the
// SDK's login activity would; the fragment passes it to its CallbackManager, which calls onSuccess.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    public static final String EXTRA_TOKEN = "com.facebook.stub.TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.stub.USER_ID";
    public static final String EXTRA_PERMISSIONS = "com.facebook.stub.PERMISSIONS";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
                        if (resultCode == Activity.RESULT_CANCELED) {
                            callback.onCancel();
                        } else if (resultCode != Activity.RESULT_OK || token == null) {
                            callback.onError(new FacebookException("Facebook login failed"));
                        } else {
                            ArrayList<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
                            callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra(EXTRA_USER_ID),
                                    permissions != null ? new HashSet<>(permissions) : new HashSet<String>())));
                        }
                        return true;
                    }
                });
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        String userId = userId(fragment.getContext());
        final Intent data = new Intent()
                .putExtra(EXTRA_TOKEN, "facebook-token-" + userId)
                .putExtra(EXTRA_USER_ID, userId)
                .putStringArrayListExtra(EXTRA_PERMISSIONS,
                        permissions != null ? new ArrayList<>(permissions) : new ArrayList<String>());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    /** One Facebook user per install, so signing in again is the same user. */
    private static String userId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("facebook_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
