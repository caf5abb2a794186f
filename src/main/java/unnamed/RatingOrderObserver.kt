/*
 * Observer from the lifecycle architecture components; null emissions are skipped, so showOrder is
 * never called with null and nothing happens for them.
 */
package unnamed

import android.arch.lifecycle.Observer

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragment

// Hands every non-null order to the rating fragment.
class RatingOrderObserver(
    private val ratingFragment: BookingRatingFragment
) : Observer<Order> {

    override fun onChanged(t: Order?) {
        if (t != null) {
            ratingFragment.showOrder(order = t)
        }
    }
}
