/*
 * Completion action of starting a driver call. It posts true to the same status that
 * DetailsInitiateCallErrorConsumer sets to false.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Action

class DetailsInitiateCallSuccessConsumer(private val viewModel: BookingDetailsViewModel) : Action {
    override fun run() {
        viewModel.callDriverInitiationStatusAction.postValue(true)
    }
}
