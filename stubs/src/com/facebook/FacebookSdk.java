// Stand-in for Facebook login (com.facebook, SDK 4.x; the sign-in service is not rebuilt, so the served
// SDK is left out). A login answers at once with a token "facebook-token-<user id>" (one user id per install), which the stub
// server's Facebook external-login endpoint accepts.
package com.facebook;

import com.facebook.internal.CallbackManagerImpl;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** The SDK's request codes are the 100 codes from 0xface. */
    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= CallbackManagerImpl.REQUEST_CODE_OFFSET
                && requestCode < CallbackManagerImpl.REQUEST_CODE_OFFSET + 100;
    }
}
