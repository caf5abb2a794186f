package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment

/**
 * At the end of the slide back down, runs the bottom sheet set-up that a destination change left
 * pending.
 */
class SheetAnimationListener(private val fragment: BookingFragment, private val slideUp: Boolean) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        if (!slideUp && fragment.pendingSheetReset) {
            fragment.pendingSheetReset = false
            fragment.initBottomSheet()
        }
    }
}
