/*
 * Provides app-wide singletons for analytics and background scheduling. The GoogleAnalytics
 * instance is created first and then feeds the Tracker, whose tracking id comes from a string
 * resource.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import android.app.Application
import android.content.Context

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class UtilModule {

    @Singleton
    @Provides
    fun providesAnalytics(context: Context): Analytics = Analytics.getInstance(context)

    @Singleton
    @Provides
    fun providesGoogleAnalytics(application: Application, context: Context): GoogleAnalytics {
        val googleAnalytics = GoogleAnalytics.getInstance(context)
        // Registers for activity lifecycle events of the whole application so GoogleAnalytics can
        // report activities automatically.
        googleAnalytics.enableAutoActivityReports(application)
        return googleAnalytics
    }

    /**
     * The computation scheduler is a shared pool sized to the CPU count, suited to CPU work rather
     * than blocking I/O.
     */
    @Singleton
    @Provides
    fun providesRxScheduler(): Scheduler = Schedulers.computation()

    @Singleton
    @Provides
    fun providesTrackerGoogle(googleAnalytics: GoogleAnalytics, context: Context): Tracker {
        val tracker = googleAnalytics.newTracker(context.getString(R.string.google_analytics_tracker_id))
        // Turns off automatic screen reporting on this tracker, while advertising id collection is
        // switched on.
        tracker.enableAutoActivityTracking(false)
        tracker.enableAdvertisingIdCollection(true)
        return tracker
    }
}
