/*
 * Observer for a loaded list of dial codes. It stores the entry matching the fragment's
 * phone-number dial code as the selected code, then has the fragment show that code's region and
 * formatted code.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment
import timber.log.Timber

class DialCodeObserver<T>(private val fragment: VerifyPhonenumberFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        (t as List<DialCode>?)?.let { dialCodeList ->
            Timber.d("Loaded dialcodes")
            // first throws NoSuchElementException when no entry's code equals the phone number's
            // dial code, so the list must contain it.
            fragment.selectedDialCode = dialCodeList.first { dialCode ->
                dialCode.code == fragment.phoneNumber.dialCode
            }
            Timber.d("Selected dialcode from list: %s", fragment.selectedDialCode)
            // The region is lower-cased. Missing values fall back to the literals "no" and "47".
            fragment.showDialCode(
                fragment.selectedDialCode.regionCode?.toLowerCase() ?: "no",
                fragment.selectedDialCode.formattedCode ?: "47"
            )
        }
    }
}
