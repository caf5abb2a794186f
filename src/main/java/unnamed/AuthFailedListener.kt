package unnamed

import eu.quamera.pia.ui.base.BaseActivity2
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** After a failed device check, OK lets the user try paying again. */
class AuthFailedListener(private val fragment: TokenCardFragment) : BaseActivity2.DialogCallback {
    override fun onConfirm() {
        TokenCardFragment.getPayButton(fragment).isEnabled = true
    }

    override fun onDismiss() {}
}
