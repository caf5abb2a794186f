/*
 * Completion action for rating an order: logs a debug line with URI and stars.
 */
package unnamed

import io.reactivex.functions.Action
import timber.log.Timber

class RateOrderSuccessConsumer(private val uri: String, private val stars: Int) : Action {
    override fun run() {
        Timber.d("Rated %s with %d stars", uri, stars)
    }
}
