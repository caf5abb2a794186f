/*
 * Observes provider lookup results for the booking screen. A valid result updates the provider
 * spinner, its chevron and the spinner's adapter, an invalid one shows a long toast, and a null
 * one is ignored.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import com.quanoria.itf.android.taxibooking.shizukesa.booking.model.ProviderInfoResult

class ProviderInfoObserver(val fragment: BookingFragment) : Observer<ProviderInfoResult> {

    override fun onChanged(result: ProviderInfoResult?) {
                if (result != null) {
                    if (result.isValid()) {
                        val spinner = fragment.`_$_findCachedViewById`(R.id.spinner_provider) as Spinner
                        // Choosing only makes sense with more than one provider, so a null list
                        // counts as zero and a list with one entry also disables the spinner.
                        spinner.isEnabled = (result.availableProviders?.size ?: 0) > 1
                        val chevron = fragment.`_$_findCachedViewById`(R.id.img_provider_chevron) as ImageView
                        chevron.visibility = if ((result.availableProviders?.size ?: 0) > 1) View.VISIBLE else View.INVISIBLE

                        // Skipped while the adapter is null. The old names are cleared before the
                        // new ones are added and the view is told to refresh.
                        fragment.providersAdapter?.apply {
                            clear()
                            addAll(result.availableProviders?.map { it.name })
                            notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(fragment.context, com.edb.taxi.bergentaxi.R.string.order_error_no_taxi_providers_in_selected_area, Toast.LENGTH_LONG).show()
                    }
                }
    }
}
