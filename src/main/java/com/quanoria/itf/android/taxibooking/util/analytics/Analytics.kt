/*
 * Acts as an in-process bus for analytics: callers push events and screen names in, and trackers
 * such as GAnalytics subscribe to the two streams. Subscribers get only items sent after they
 * subscribe.
 */
package com.quanoria.itf.android.taxibooking.util.analytics

import android.content.Context
import android.support.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class Analytics private constructor(val context: Context) {

    companion object {

        /**
         * Constructs a new instance on each call, each with its own subjects.
         */
        fun getInstance(context: Context): Analytics {
            return Analytics(context)
        }

    }

    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    private val screensSubject: PublishSubject<String> = PublishSubject.create()

    fun eventsStream(): Observable<Event> {
        return eventsSubject
    }

    fun screensStream(): Observable<String> {
        return screensSubject
    }

    fun trackEvent(event: Event) {
        eventsSubject.onNext(event)
    }

    fun trackScreen(@StringRes stringId: Int) {
        trackScreen(context.getString(stringId))
    }

    fun trackScreen(name: String) {
        screensSubject.onNext(name)
    }

}
