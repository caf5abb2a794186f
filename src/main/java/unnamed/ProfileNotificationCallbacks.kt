package unnamed

import rx.functions.Action1
import timber.log.Timber

/**
 * Callbacks of the timer NotificationToggleObserver starts after push was turned off.
 */
object ProfileNotificationCallbacks {
    val onTimerNext = Action1<Long> { Timber.d("Push notifications turned off") }
    val onTimerSubscribe = Action1<Long> { Timber.d("Push auto-init stays off") }
}
