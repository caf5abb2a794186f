// Stand-in for the phone-number hint of play-services-auth 16 (com.google.android.gms.auth.api; the
// credentials service is not rebuilt, so play-services-auth is left out). The hint picker is not shown
// by anything: whoever answers its request (a test) returns an Intent with a Credential under
// Credential.EXTRA_KEY whose id is the phone number.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface CredentialsApi {
    PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request);
}
