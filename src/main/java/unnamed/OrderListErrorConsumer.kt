/*
 * Logs an error from the order list update stream and does nothing more.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

object OrderListErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not update the order list")
    }
}
