/*
 * Animator callback that sets a view's width on each frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** Widens the view to the animated value. */
class AnimatorUpdateListener(private val fragment: TokenCardFragment, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be an Int, as ValueAnimator.ofInt produces. requestLayout makes the
        // new width take effect.
        view.layoutParams.width = animation.animatedValue as Int
        view.requestLayout()
    }
}
