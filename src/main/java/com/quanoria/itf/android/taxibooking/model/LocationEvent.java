/*
 * Holds one Android Location in a final field. The Location object itself is neither copied nor
 * protected from changes.
 */
package com.quanoria.itf.android.taxibooking.model;

public class LocationEvent {

    public final android.location.Location mLocation;

    public LocationEvent(android.location.Location location) {
        mLocation = location;
    }

    public android.location.Location getLocation() {
        return mLocation;
    }
}
