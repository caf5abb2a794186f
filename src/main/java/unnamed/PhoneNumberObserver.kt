/*
 * Fills the phone-number field from an observed phone number, ignoring null. It then stores the
 * lowercased country ISO in the activity view model and updates the dial-code view with that ISO
 * and the country code.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.v7.widget.AppCompatEditText
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util.PhoneNumber
import timber.log.Timber

internal class PhoneNumberObserver(internal val fragment: PhoneNumberFragment) : Observer<PhoneNumber> {

    override fun onChanged(number: PhoneNumber?) {
        if (number != null) {
            (fragment.`_$_findCachedViewById`(R.id.editText_phone_number) as AppCompatEditText).setText(number.phoneNumber)
            (fragment.`_$_findCachedViewById`(R.id.editText_phone_number) as AppCompatEditText).post(PhoneNumberPostRunnable(number, this))

            // A blank number keeps any error already shown on the field.
            if (!number.phoneNumber.isBlank())
                (fragment.`_$_findCachedViewById`(R.id.editText_phone_number) as AppCompatEditText).error = null

            Timber.d(StringBuilder("Got following countryIso from hint: ").append(number.countryIso).toString())

            // A null countryIso throws here, and "GB" becomes "gb".
            val countryIso = number.countryIso!!.toLowerCase()

            fragment.activityViewModel.countryIso = countryIso

            fragment.updateDialCodeView(countryIso, number.countryCode)
        }
    }
}
