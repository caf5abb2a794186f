/*
 * Completion action for a receipt request: logs the URI.
 */
package unnamed

import io.reactivex.functions.Action
import timber.log.Timber

class SendReceiptSuccessConsumer(private val uri: String) : Action {
    override fun run() {
        Timber.d("Receipt requested for %s", uri)
    }
}
