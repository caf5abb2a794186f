/*
 * Logs a failed attempt to start the driver call and posts false to
 * callDriverInitiationStatusAction, the LiveData that InitiateCallSuccessConsumer sets to true.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class InitiateCallErrorConsumer(private val viewModel: BookingListViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not initiate the call with the driver")
        viewModel.callDriverInitiationStatusAction.postValue(false)
    }
}
