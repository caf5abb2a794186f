/*
 * Turns a list of active order URIs into one Single that fetches active orders for those URIs
 * together with all completed orders, then combines both results with OrderFetchingZipper into a
 * map of order lists keyed by integer.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.OrderFetchingZipper
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class OrderZipMapper(val viewModel: BookingListViewModel) : Function<List<String>, SingleSource<Map<Int, List<Order>>>> {
    override fun apply(t: List<String>): SingleSource<Map<Int, List<Order>>> {
        val activeOrderUris = t as List<String>

        // zipWith subscribes to both repository calls and emits only once both succeed; an error
        // from either one fails the combined result. Completed orders are requested with a null
        // URI list.
        return viewModel.orderRepository.getOrders(OrderCompletionFilter.ACTIVE, activeOrderUris).zipWith(
            viewModel.orderRepository.getOrders(OrderCompletionFilter.COMPLETED, null),
            OrderFetchingZipper(this)
        )
    }
}
