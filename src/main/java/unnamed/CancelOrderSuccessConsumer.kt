package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingItem
import io.reactivex.functions.Action

class CancelOrderSuccessConsumer(private val viewModel: BookingListViewModel, private val order: Order, private val item: BookingItem) : Action {
    override fun run() {
        viewModel.mutableOrderQueuedForCancellation.postValue(item)
        // The order is fetched again at once so its new cancellation status shows.
        order.uri?.let { viewModel.manuallyTriggerUpdate(it) }
    }
}
