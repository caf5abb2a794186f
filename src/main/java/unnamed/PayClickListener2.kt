package unnamed

import android.view.View
import eu.quamera.pia.R
import eu.quamera.pia.ui.manualentry.ManualEntryFragment

/** Builds the card from the fields and asks the host to go on with it. */
class PayClickListener2(private val fragment: ManualEntryFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.buildCard(fragment.getFieldText(R.id.card_number_et),
                fragment.getFieldText(R.id.expiry_date_et), fragment.getFieldText(R.id.cvc_et))
        fragment.onPayRequested()
    }
}
