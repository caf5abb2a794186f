/*
 * Logs a failed start of a card registration and posts nothing.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

object TransactionIdErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Starting a card registration failed")
    }
}
