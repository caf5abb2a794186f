/*
 * As an Action, it carries no value; it only posts true to callDriverInitiationStatusAction.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.Action

class InitiateCallSuccessConsumer(private val viewModel: BookingListViewModel) : Action {
    override fun run() {
        viewModel.callDriverInitiationStatusAction.postValue(true)
    }
}
