/*
 * Logs an error from the order refresh stream; nothing else happens.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

object OrderRefreshErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not refresh the order")
    }
}
