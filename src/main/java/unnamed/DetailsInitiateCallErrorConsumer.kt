/*
 * Error path of starting a call with the driver. It logs the failure and posts false to
 * callDriverInitiationStatusAction, which DetailsInitiateCallSuccessConsumer sets to true on
 * success.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class DetailsInitiateCallErrorConsumer(private val viewModel: BookingDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not initiate the call with the driver")
        viewModel.callDriverInitiationStatusAction.postValue(false)
    }
}
