/*
 * Immutable outcome of the payment SDK. It is written to and read from a Parcel so it can travel
 * in the result Intent. A successful result carries a null error, and a failed one carries a
 * PiaError with a code and a message resource.
 */
package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the SDK hands back in "BUNDLE_COMPLETE_RESULT": success, or the error that stopped it. */
public final class PiaResult implements Parcelable {
    private final boolean success;
    private final PiaError error;

    public PiaResult(boolean success, PiaError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() { return success; }

    public PiaError getError() { return error; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as an int, 1 for true. createFromParcel reads the fields back in
        // this same order, so the two methods must change together.
        dest.writeInt(success ? 1 : 0);
        // A null error is written as null and comes back as null when read.
        dest.writeParcelable(error, flags);
    }

    public static final Creator<PiaResult> CREATOR = new Creator<PiaResult>() {
        @Override
        public PiaResult createFromParcel(Parcel in) {
            return new PiaResult(in.readInt() == 1, in.readParcelable(PiaError.class.getClassLoader()));
        }

        @Override
        public PiaResult[] newArray(int size) { return new PiaResult[size]; }
    };
}
