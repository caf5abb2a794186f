package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment

/**
 * Hides the loading container once the progress bar has faded out.
 */
class FadeOutListener(private val key: ATAirportsFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        ATAirportsFragment.getLoadingContainer(key).visibility = View.GONE
    }
}
