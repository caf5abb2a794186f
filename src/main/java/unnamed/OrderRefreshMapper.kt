/*
 * Turns each order uri into the order repository's single-value fetch of that order, the shape a
 * flatMap over a uri stream needs.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class OrderRefreshMapper(private val viewModel: BookingDetailsViewModel) : Function<String, SingleSource<Result<Order>>> {
    override fun apply(orderUri: String): SingleSource<Result<Order>> = viewModel.orderRepository.getOrder(orderUri)
}
