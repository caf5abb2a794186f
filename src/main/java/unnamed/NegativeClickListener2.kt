/*
 * On the dialog's negative button, notifies the optional callback of the dismissal, then cancels
 * the dialog.
 */
package unnamed

import android.content.DialogInterface
import eu.quamera.pia.ui.base.BaseActivity2
import eu.quamera.pia.ui.base.BaseFragment

class NegativeClickListener2(private val fragment: BaseFragment, private val callback: BaseActivity2.DialogCallback?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no callback the dialog still closes.
        callback?.onDismiss()
        dialog.cancel()
    }
}
