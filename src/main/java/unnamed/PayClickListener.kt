package unnamed

import android.view.View
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** Pays with the saved card, after the device credential when the card asks for it. */
class PayClickListener(private val fragment: TokenCardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (TokenCardFragment.getCardInfo(fragment).isSystemAuthRequired) TokenCardFragment.requestDeviceCredential(fragment)
        else fragment.proceedToPayment()
    }
}
