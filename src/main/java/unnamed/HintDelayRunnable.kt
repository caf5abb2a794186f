package unnamed

import android.view.View
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** Opens the security code box to its parent's width, as a hint to type the CVC. */
class HintDelayRunnable(private val fragment: TokenCardFragment) : Runnable {
    override fun run() {
        val layout = TokenCardFragment.getSecCodeLayout(fragment) ?: return
        val width = (layout.parent as? View)?.width ?: return
        TokenCardFragment.createAnimator(fragment, layout, width).start()
    }
}
