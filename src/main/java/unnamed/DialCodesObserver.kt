/*
 * Turns the dial code list into the selector's country rows. It hides the progress bar, then
 * replaces the group's items with one CountryItem per code, in the order the list gives.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountryItem
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragment
import kotlinx.android.synthetic.main.fragment_usher_country_selector.*

class DialCodesObserver(private val fragment: CountrySelectorFragment) : Observer<List<DialCode>> {
    override fun onChanged(dialCodes: List<DialCode>?) {
        // With the safe call, a view that isn't found is skipped and the list still updates.
        fragment.progress_bar?.visibility = View.GONE
        // A country shows its first letter when that letter differs from the one before it.
        var previousLetter: Char? = null
        // A null list is treated as empty.
        fragment.countryGroup.update((dialCodes ?: emptyList()).map { dialCode ->
            val letter = dialCode.country?.firstOrNull()
            // For example, Norway, Nepal, Oman gives true, false, true. A null or empty country
            // name yields a null letter.
            CountryItem(dialCode, letter != previousLetter).also { previousLetter = letter }
        })
    }
}
