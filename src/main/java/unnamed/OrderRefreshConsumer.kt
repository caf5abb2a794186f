/*
 * Publishes a fetched order to the details view model and updates the car position polling for it.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Consumer

class OrderRefreshConsumer(private val viewModel: BookingDetailsViewModel) : Consumer<Result<Order>> {
    override fun accept(result: Result<Order>) {
        // A failed refresh keeps the order shown so far.
        val order = result.value ?: return
        viewModel.mutableCurrentOrder.postValue(order)
        // Takes the order directly, since the posted value may not be set yet.
        viewModel.updateCarPositionPolling(order)
    }
}
