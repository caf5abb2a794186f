package com.quanoria.itf.android.taxibooking.util.analytics

/**
 * E is the destination's own event type. Each accepted Event goes through transformEvent, and the
 * result is handed to postEvent. trackEvent has an empty default, so implementers need not
 * override it.
 */
interface AnalyticsTracker<E> {

    /**
     * Function for tracking events.
     */
    fun trackEvent(event: Event) {}

    /**
     * Function called on each event emission from [Analytics] eventsStream.
     * Is used to determine if this event should be passed further down to post to the destination.
     * If returns false - the event will be skipped.
     */
    fun acceptEvent(event: Event): Boolean

    /**
     * Function for posting formatted events to the analytics destination.
     * Here is where actual event posting should be done.
     * Ideally this function shouldn't be called in a main thread.
     */
    fun postEvent(transformedEvent: E)

    /**
     * Function for posting screen tracking event to the analytics destination.
     * Here is where actual event posting should be done.
     * Ideally this function shouldn't be called in a main thread.
     */
    fun postScreenTracking(screen: String)

    /**
     * Function for transforming events to suit the needs of the destination.
     * Should also return an object of the type parameter for posting.
     * Ideally this function shouldn't be called in a main thread.
     */
    fun transformEvent(event: Event): E

    /**
     * Callback to destroy/unbind clean up any connections, observers, references.
     */
    fun destroy()

}
