// Stand-in for the phone-number hint of play-services-auth 16 (com.google.android.gms.auth.api; the
// credentials service is not rebuilt, so play-services-auth is left out). The hint picker is not shown
// by anything: whoever answers its request (a test) returns an Intent with a Credential under
// Credential.EXTRA_KEY whose id is the phone number.
// CREDENTIALS_API is a real play-services-base Api whose client never connects to anything (it stays
// connecting, as no Play services are there); getHintPickerIntent does not need it connected.
package com.google.android.gms.auth.api;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class Auth {
    public static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";
    public static final String EXTRA_PHONE_NUMBER_IDENTIFIER_SUPPORTED = "com.google.android.gms.auth.stub.PHONE_NUMBER_SUPPORTED";

    private Auth() {
    }

    private static final class LocalClient implements Api.Client {
        private boolean connecting;

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) { connecting = true; }
        @Override public void disconnect() { connecting = false; }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return connecting; }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
    }

    private static final Api.ClientKey<LocalClient> CLIENT_KEY = new Api.ClientKey<>();

    /**
     * Typed with NoOptions, unlike the library's CREDENTIALS_API, which carries
     * AuthCredentialsOptions; the client it builds only records connect and disconnect and serves
     * no calls.
     */
    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API",
            new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new LocalClient();
                }
            }, CLIENT_KEY);

    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            // Only the client's context is read here, and of the HintRequest only the phone-number
            // flag is passed on, so its picker config (such as the cancel button) has no effect,
            // unlike the library, which hands the whole request to its picker.
            Context context = client.getContext();
            // The intent names this app's own package and the stub's action, so no Play services
            // picker activity is started by it.
            Intent intent = new Intent(ACTION_HINT_PICKER).setPackage(context.getPackageName())
                    .putExtra(EXTRA_PHONE_NUMBER_IDENTIFIER_SUPPORTED, request.isPhoneNumberIdentifierSupported());
            return PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    };
}
