/*
 * Error handler for rating an order: logs the throwable with its URI and star count.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

class RateOrderErrorConsumer(private val uri: String, private val stars: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not rate %s with %d stars", uri, stars)
    }
}
