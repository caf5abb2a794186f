package com.quanoria.itf.android.taxibooking.ui.callbacks;

import com.google.android.gms.analytics.Tracker;

/**
 * Implemented by activities to serve as tracker for themselves and their fragments.
 */
public interface GoogleAnalyticsTracker {

  void trackEvent(int category, int action, int label, Long value);

  /**
   * name is a string resource id, as in R.string.ga_at_airports, not the screen name text.
   */
  void trackScreenView(int name);

  Tracker getGoogleAnalyticsTracker();

}
