package unnamed

import android.view.View
import android.widget.AdapterView
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment

/**
 * The airport summary's provider spinner: the chosen provider is the one the price and the order
 * go to.
 */
class ProviderSelectedListener(private val fragment: ATSummaryFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position < 0 || position >= fragment.mProviderList.size) return
        val providerId = fragment.mProviderList[position]["id"]
        fragment.priceCalculationInput.providerId = providerId
        fragment.order.providerId = providerId
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
