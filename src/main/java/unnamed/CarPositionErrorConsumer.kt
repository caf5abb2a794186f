/*
 * A single shared handler for failed car position requests, which only logs them.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

object CarPositionErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not fetch the car position")
    }
}
