/*
 * When the cancel call completes, hands the order's uri to the details view model's manual order
 * update trigger.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Action

class OrderCancelSuccessConsumer(private val viewModel: BookingDetailsViewModel, private val orderUri: String) : Action {
    override fun run() {
        viewModel.manualTriggerOrderUpdate(orderUri)
    }
}
