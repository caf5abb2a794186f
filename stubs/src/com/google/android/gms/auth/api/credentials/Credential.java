// Stand-in for the phone-number hint of play-services-auth 16 (com.google.android.gms.auth.api; the
// credentials service is not rebuilt, so play-services-auth is left out). The hint picker is not shown
// by anything: whoever answers its request (a test) returns an Intent with a Credential under
// Credential.EXTRA_KEY whose id is the phone number.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;

    public Credential(String id) {
        this.id = id;
    }

    /** The picked identifier: here, the phone number. */
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel source) {
            return new Credential(source.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
