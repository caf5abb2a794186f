/*
 * Logs a failed order cancellation together with the order's uri, so the failing order can be
 * found in the log. Nothing is posted to the view model.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class CancelOrderErrorConsumer(private val viewModel: BookingListViewModel, private val order: Order) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not cancel order %s", order.uri)
    }
}
