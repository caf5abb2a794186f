// Stand-in for Google Analytics (com.google.android.gms.analytics, not served): hands out Trackers that
// keep the hits sent to them instead of sending them anywhere.
package com.google.android.gms.analytics;

import android.app.Application;
import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** The configuration resource (R.xml.*) is not read; its id names the tracker. */
    public Tracker newTracker(int configResId) {
        return new Tracker("xml:" + configResId);
    }

    public void enableAutoActivityReports(Application application) {
    }
}
