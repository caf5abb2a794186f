package unnamed

import android.animation.Animator
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment

/**
 * The second search icon animation: when it runs to its end, the closing third one plays.
 */
class SearchSearchAnimatorListener2(private val fragment: AddressSearchFragment) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator?) {
        cancelled = false
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!cancelled) fragment.searchIconAnimation3.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator?) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator?) {}
}
