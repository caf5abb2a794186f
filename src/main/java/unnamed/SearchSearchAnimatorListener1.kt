package unnamed

import android.animation.Animator
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment

/**
 * The first search icon animation: when it runs to its end, the second one takes over.
 */
class SearchSearchAnimatorListener1(private val fragment: AddressSearchFragment) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator?) {
        cancelled = false
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!cancelled) fragment.searchIconAnimation2.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator?) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator?) {}
}
