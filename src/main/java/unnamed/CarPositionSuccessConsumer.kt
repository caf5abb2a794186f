/*
 * Posts each fetched car position to the booking details view model's current taxi position.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Consumer

class CarPositionSuccessConsumer(private val viewModel: BookingDetailsViewModel) : Consumer<Result<CarPosition>> {
    override fun accept(result: Result<CarPosition>) {
        // A result without a value posts nothing, so observers keep the last position they had.
        result.value?.let { viewModel.mutableCurrentTaxiPosition.postValue(it) }
    }
}
