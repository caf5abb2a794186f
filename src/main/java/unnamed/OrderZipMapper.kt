package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class OrderZipMapper<T, R>(val viewModel: BookingListViewModel) : Function<T, R> {
    override fun apply(t: T): R {
        val activeOrderUris = t as List<String>

        // Emits once both queries have emitted. Key 0 holds active orders limited to the given
        // URIs, and key 1 holds all completed orders.
        return viewModel.orderRepository.getOrders(OrderCompletionFilter.ACTIVE, activeOrderUris).zipWith(
            viewModel.orderRepository.getOrders(OrderCompletionFilter.COMPLETED, null),
            BiFunction { activeOrders: List<Order>, completedOrders: List<Order> ->
                mapOf(
                    0 to activeOrders,
                    1 to completedOrders
                )
            }
        ) as R
    }
}
