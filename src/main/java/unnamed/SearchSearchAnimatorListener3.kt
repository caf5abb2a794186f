package unnamed

import android.animation.Animator
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment

/**
 * The closing search icon animation: when it ends, the icon is back at the first animation's
 * start.
 */
class SearchSearchAnimatorListener3(private val fragment: AddressSearchFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        fragment.searchIconAnimation1.progress = 0f
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
