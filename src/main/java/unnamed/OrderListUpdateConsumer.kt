/*
 * Publishes each received map of int keys to order lists into the booking list view model's live
 * data.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.Consumer

class OrderListUpdateConsumer(private val viewModel: BookingListViewModel) : Consumer<Map<Int, List<Order>>> {
    override fun accept(orders: Map<Int, List<Order>>) {
        // postValue works from any thread.
        viewModel.mutableOrdersData.postValue(orders)
    }
}
