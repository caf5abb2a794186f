/*
 * Calls onNavigate on the toolbar's listener for each click; without a listener, nothing happens.
 */
package unnamed

import android.view.View
import eu.quamera.pia.ui.custom.PiaToolbar

class LeftViewClickListener(private val toolbar: PiaToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        PiaToolbar.getListener(toolbar)?.onNavigate()
    }
}
