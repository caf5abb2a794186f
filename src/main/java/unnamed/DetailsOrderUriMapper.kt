/*
 * Maps each emitted Long to the URI of the current order in the booking details view model.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Function

internal class DetailsOrderUriMapper(private val viewModel: BookingDetailsViewModel) : Function<Long, String> {
    override fun apply(it: Long): String {
        // The Long itself is unused, and a null order or URI throws a NullPointerException.
        return viewModel.currentOrder.value!!.uri!!
    }
}
