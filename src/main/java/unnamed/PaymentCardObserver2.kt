/*
 * When a payment card arrives, replaces the list screen with the add-card screen built for that
 * card.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.v4.app.FragmentManager

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment

internal class PaymentCardObserver2(private val fragment: PaymentCardListFragment) : Observer<Any> {
    override fun onChanged(data: Any?) {
        // A null value is ignored; a value that is not a PaymentCard throws ClassCastException.
        val paymentCard = data as PaymentCard?
        if (paymentCard != null) {
            val fragment = PaymentCardAddBankAxeptFragment.newInstance(paymentCard)
            // Popping with a null name and the inclusive flag clears the whole back stack before
            // the replace; fragmentManager!! throws if the fragment is detached.
            this.fragment.fragmentManager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            this.fragment.fragmentManager!!.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.frame_container, fragment)
                    .commit()
        }
    }
}
