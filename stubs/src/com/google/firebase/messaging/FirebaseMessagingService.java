// Stand-in for Firebase messaging (com.google.firebase.messaging; the served versions are AndroidX-only):
// a plain Service. Push is a host service that is not rebuilt: whoever delivers a message (a test or the
// host) calls onMessageReceived / onNewToken on the started service. onNewToken has no @NonNull, as the
// app overrides it with a String? parameter.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
