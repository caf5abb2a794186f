// Stand-in for Google Maps of the support era (com.google.android.gms.maps; no served version has a
// support-library SupportMapFragment): a plain map model that keeps what is put on it and draws nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
