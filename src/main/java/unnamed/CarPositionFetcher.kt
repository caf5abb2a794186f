/*
 * Maps each Long emitted upstream to a request for the order's assigned car position from the view
 * model's repository, ignoring the Long's value.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CarPositionFetcher(private val viewModel: BookingDetailsViewModel, private val order: Order) : Function<Long, SingleSource<Result<CarPosition>>> {
    override fun apply(aLong: Long): SingleSource<Result<CarPosition>> {
        // The !! throws a NullPointerException on every call made while the order has no assigned
        // car position URI.
        return viewModel.orderRepository.getCarPosition(order.assignedCarPositionUri!!)
    }
}
