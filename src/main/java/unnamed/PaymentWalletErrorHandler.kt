/*
 * Logs a failed payment wallet fetch; the error goes no further.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

object PaymentWalletErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Fetching the payment wallet failed")
    }
}
