/*
 * Rebuilds the booking screen's payment adapter entries from scratch on each wallet change. A null
 * wallet or a missing adapter leaves the entries as they are.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

/**
 * Fills the payment spinner with the wallet's valid cards.
 */
class WalletObserver(private val fragment: BookingFragment) : Observer<Wallet> {
    override fun onChanged(wallet: Wallet?) {
        if (wallet == null) return
        fragment.paymentAdapter?.apply {
            clear()
            // Each card's label is its friendly name, else its last digits, else an empty string;
            // an unnamed card with digits 4444 shows as 4444.
            addAll(wallet.validCards().map { it.friendlyName ?: it.lastDigits.orEmpty() })
            notifyDataSetChanged()
        }
    }
}
