package com.quanoria.itf.android.taxibooking.util

import android.app.Application
import android.support.v4.app.Fragment

import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/** Gets a reference to the application level tracker, or null if the application is not a [TaxiApplication]. */
fun Fragment.defaultTracker(application: Application? = null): Tracker? {
    // Null when the fragment is detached, its activity is gone, or the application is another
    // type.
    val app = (application ?: activity?.application) as? TaxiApplication
    return app?.defaultTracker
}

/** Log an event for this fragment. */
fun Fragment.trackEvent(
    categoryId: Int = 0,
    actionId: Int = 0,
    labelId: Int = 0,
    value: Long? = null,
    tracker: Tracker? = this.defaultTracker()
) {
    // getString runs even when the tracker is null, so the fragment must be attached.
    val event = HitBuilders.EventBuilder().apply {
        // An id of 0, the default, leaves that field unset.
        if (categoryId > 0) {
            setCategory(getString(categoryId))
        }

        if (actionId > 0) {
            setAction(getString(actionId))
        }

        if (labelId > 0) {
            setLabel(getString(labelId))
        }

        if (value != null) {
            setValue(value)
        }
    }

    // With no tracker, nothing is sent.
    tracker?.send(event.build())
}

/** Tracks a screen view for this fragment. */
fun Fragment.trackScreenView(
    screenNameId: Int,
    tracker: Tracker? = this.defaultTracker()
) {
    // The screen name stays set on the tracker and applies to later hits too.
    tracker?.setScreenName(getString(screenNameId))
    tracker?.send(HitBuilders.ScreenViewBuilder().build())
}
