/*
 * Forwards events and screen names from Analytics to a Google Analytics Tracker. On construction
 * it subscribes to both streams. Events pass through acceptEvent, are logged, are mapped to
 * GAEvent by reading the key constants from their params and are sent as event hits. Screen names
 * are sent as screen-view hits. Both subscriptions live in one CompositeDisposable, and destroy
 * disposes them, after which nothing more is sent.
 */
package com.quanoria.itf.android.taxibooking.util.analytics

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import timber.log.Timber

class GAnalytics @Inject constructor(context: Context, val analytics: Analytics, val tracker: Tracker)
    : AnalyticsTracker<GAEvent>{

    val disposables = CompositeDisposable()

    init {
        // The stream is a PublishSubject, so events tracked before this object is built never
        // reach it.
        val eventsDisposable = analytics.eventsStream()
                .filter(::acceptEvent)
                .doOnNext(::logEvent)
                .map(::transformEvent)
                .subscribeWith(object : DisposableObserver<GAEvent>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: GAEvent) {
                        postEvent(t)
                    }

                    // Called when filtering, logging or mapping throws; the subscription then
                    // terminates, so later events are not posted.
                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to post event to Analytics..")
                    }
                })
        val screensDisposable = analytics.screensStream()
                .subscribeWith(object : DisposableObserver<String>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: String) {
                        postScreenTracking(t)
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to post screen tracking event to Analytics..")
                    }
                })
        disposables.addAll(eventsDisposable, screensDisposable)
    }

    private fun logEvent(event: Event) {
        Timber.v("Received analytics event. %s", event.toString())
    }

    override fun acceptEvent(event: Event): Boolean {
        // TODO: Implement event filter and transformer.
        return true
    }

    override fun destroy() {
        disposables.clear()
        Timber.v("Destroyed Google Analytics tracking wrapper..")
    }

    override fun postScreenTracking(screen: String) {
        // The screen name stays set on the tracker, so later hits it sends carry it as well.
        tracker.setScreenName(screen)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun trackEvent(event: Event) {
        // Any event tracking quirks should be taken care of here.
        // Such as setting custom dimensions and metrics..
    }

    override fun postEvent(transformedEvent: GAEvent) {
        val builder = HitBuilders.EventBuilder()
        transformedEvent.category?.let { builder.setCategory(it) }
        transformedEvent.action?.let { builder.setAction(it) }
        transformedEvent.label?.let { builder.setLabel(it) }
        transformedEvent.value?.let { builder.setValue(it) }

        tracker.send(builder.build())
    }

    /**
     * Values of another type become null. For example, a VALUE stored as Int 5 is not a Long, so
     * the hit goes out without a value. A missing CATEGORY likewise leaves the category unset.
     */
    override fun transformEvent(event: Event): GAEvent {
        return GAEvent(
                event.params[GAEvent.CATEGORY] as? String,
                event.params[GAEvent.ACTION] as? String,
                event.params[GAEvent.LABEL] as? String,
                event.params[GAEvent.VALUE] as? Long
        )
    }

}
