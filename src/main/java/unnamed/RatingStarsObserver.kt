/*
 * Updates the rating screen when a star count arrives. The chosen star bounces, its text label
 * appears, the send button is enabled, and stars up to the count are filled.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragment

internal class RatingStarsObserver(private val fragment: BookingRatingFragment) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        if (integer == null) {
            return
        }
        // Nothing happens while the fragment has no activity, which also serves as the context for
        // loading the animation. The count is 1-based: integer - 1 indexes both starsViewList and
        // starLabelIds, so values outside 1..size throw.
        fragment.activity?.let { context ->
            // Set correct star:
            fragment.starsViewList[integer - 1]
                    .startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce_once))

            // Set correct text label:
            fragment.requireView().findViewById<TextView>(com.quanoria.itf.android.taxibooking.R.id.rating_result)
                    .setText(fragment.starLabelIds[integer - 1])

            // Update UI:
            fragment.requireView().findViewById<TextView>(com.quanoria.itf.android.taxibooking.R.id.rating_result).visibility = View.VISIBLE
            fragment.requireView().findViewById<Button>(com.quanoria.itf.android.taxibooking.R.id.rating_send).isEnabled = true
            // For example, with 3, indexes 0–2 get the accent drawable and the rest the outline,
            // so lowering a rating empties the stars above it.
            fragment.starsViewList.forEachIndexed { index, button ->
                button.setImageResource(if (index < integer) R.drawable.ic_star_rating_accent else R.drawable.ic_star_rating_outline)
            }
        }
    }
}
