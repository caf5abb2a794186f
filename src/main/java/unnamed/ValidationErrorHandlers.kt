/*
 * Holds five stateless Consumer instances, one per validation stream. Because they keep no state,
 * the same instance can serve any number of subscriptions, and only the log message tells the
 * failing streams apart.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handlers of the profile form's validation streams; they only log.
 */
internal object ValidationErrorHandlers {
    val formErrorHandler = Consumer<Throwable> { Timber.e(it, "Profile form validation failed") }
    val nameErrorHandler = Consumer<Throwable> { Timber.e(it, "Name validation failed") }
    val phoneErrorHandler = Consumer<Throwable> { Timber.e(it, "Phone validation failed") }
    val emailErrorHandler = Consumer<Throwable> { Timber.e(it, "E-mail validation failed") }
    val campaignCodeErrorHandler = Consumer<Throwable> { Timber.e(it, "Campaign code validation failed") }
}
