package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import io.reactivex.functions.Predicate

/**
 * Lets a tick through only while there is an order with a uri to refresh.
 */
class PollIntervalFilter(private val viewModel: BookingDetailsViewModel) : Predicate<Long> {
    override fun test(tick: Long): Boolean = !viewModel.currentOrder.value?.uri.isNullOrBlank()
}
