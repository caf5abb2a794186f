/*
 * Error handler for a receipt request: logs the throwable with the order URI.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

class SendReceiptErrorConsumer(private val uri: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not request the receipt %s", uri)
    }
}
