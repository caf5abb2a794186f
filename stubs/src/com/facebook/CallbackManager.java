// Stand-in for Facebook login (com.facebook, SDK 4.x; the sign-in service is not rebuilt, so the served
// SDK is left out). A login answers at once with a token "facebook-token-<user id>" (one user id per install), which the stub
// server's Facebook external-login endpoint accepts.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.internal.CallbackManagerImpl();
        }
    }
}
