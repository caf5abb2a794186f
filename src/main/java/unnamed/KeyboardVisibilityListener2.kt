/*
 * Reacts to each global layout pass of a phone number screen by measuring how much of the window
 * lies outside the visible display frame, and treats a large gap as an open soft keyboard. It
 * records that state in the fragment's keyboardVisible flag and hides or shows two footer groups
 * to match.
 */
package unnamed

import android.graphics.Rect
import android.support.constraint.Group
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.dpToPx
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment

/**
 * Hides the footer groups while the soft keyboard takes up more than 200dp of the screen
 * and shows them again once it is gone.
 */
class KeyboardVisibilityListener2(val fragment: PhoneNumberFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A null activity means the fragment has no host, so the pass is skipped.
        val activity = fragment.activity
        if (activity != null) {
            val threshold = 200.0F.dpToPx(activity)
            val activityRoot = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)!!
            val rect = Rect()
            activityRoot.getWindowVisibleDisplayFrame(rect)
            // Example: a root 1920px tall with a 1100px visible frame leaves 820px, which exceeds
            // a 600px threshold, so the footers hide.
            if (activityRoot.rootView.height - (rect.bottom - rect.top) > threshold) {
                fragment.keyboardVisible = true
                (fragment.`_$_findCachedViewById`(R.id.group_entire_footer_colab) as Group?)?.setVisible(false)
                (fragment.`_$_findCachedViewById`(R.id.group_only_footer_text) as Group?)?.setVisible(false)
            } else if (fragment.keyboardVisible) {
                // Reached only after the keyboard was seen open, so ordinary layout passes without
                // a keyboard leave the footers alone.
                fragment.keyboardVisible = false
                (fragment.`_$_findCachedViewById`(R.id.group_entire_footer_colab) as Group?)?.setVisible(true)
                (fragment.`_$_findCachedViewById`(R.id.group_only_footer_text) as Group?)?.setVisible(true)
            }
        }
    }
}
