/*
 * On each layout pass of the PIN code screen, treats a large gap between the root view height and
 * the visible window frame as an open keyboard. It hides both footer groups while that holds and
 * shows them again afterwards. The fragment's footerHidden flag carries that state between passes.
 */
package unnamed

import android.graphics.Rect
import android.support.constraint.Group
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.dpToPx
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment

class KeyboardVisibilityListener(val fragment: VerifyPinCodeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A fragment no longer attached to an activity is skipped.
        val activity = fragment.activity ?: return
        val heightDiff = 200f.dpToPx(activity)
        val contentViewGroup =
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!

        val r = Rect()
        contentViewGroup.getWindowVisibleDisplayFrame(r)
        // For example, a 1920 px root with a visible frame from 0 to 1100 leaves 820 px; if 200 dp
        // comes to 525 px, that is above the limit and the footer hides.
        if (contentViewGroup.rootView.height - (r.bottom - r.top) > heightDiff) { // if more than 200 dp, it's probably a keyboard...
            fragment.footerHidden = true
            fragment.view?.findViewById<Group>(R.id.group_entire_footer_colab)
                ?.setVisible(false)
            fragment.view?.findViewById<Group>(R.id.group_only_footer_text)
                ?.setVisible(false)
        } else if (fragment.footerHidden) {
            fragment.footerHidden = false
            fragment.view?.findViewById<Group>(R.id.group_entire_footer_colab)
                ?.setVisible(true)
            fragment.view?.findViewById<Group>(R.id.group_only_footer_text)
                ?.setVisible(true)
        }
    }
}
