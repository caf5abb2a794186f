/*
 * Applies each animated value as the top margin of the booking fragment's address search wrapper.
 */
package unnamed

import android.animation.ValueAnimator
import android.support.design.widget.CoordinatorLayout
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment

/**
 * Moves the address search wrapper to the animated top margin.
 */
class TopMarginUpdateListener(private val fragment: BookingFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = fragment.mAddressSearchWrapper.layoutParams as CoordinatorLayout.LayoutParams
        // The animator must produce Int values, or this cast throws.
        params.topMargin = animation.animatedValue as Int
        // Assigning layoutParams again makes the view lay out with the new margin.
        fragment.mAddressSearchWrapper.layoutParams = params
    }
}
