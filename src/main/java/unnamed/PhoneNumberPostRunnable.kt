package unnamed

import android.support.v7.widget.AppCompatEditText
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util.PhoneNumber

/** Puts the cursor at the end of the number the observer has just put in the phone field. */
internal class PhoneNumberPostRunnable(private val number: PhoneNumber, private val observer: PhoneNumberObserver) : Runnable {
    override fun run() {
        (observer.fragment.`_$_findCachedViewById`(R.id.editText_phone_number) as? AppCompatEditText)
                ?.setSelection(number.phoneNumber.length)
    }
}
