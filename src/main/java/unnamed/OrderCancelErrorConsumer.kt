/*
 * Logs a failed order cancellation with both the order's uri and the cancel uri that was used, and
 * handles the error no further.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import io.reactivex.functions.Consumer
import timber.log.Timber

class OrderCancelErrorConsumer(private val cancelUri: String, private val order: Order) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not cancel order %s with %s", order.uri, cancelUri)
    }
}
