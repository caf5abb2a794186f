package unnamed

import io.reactivex.functions.Predicate
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment

/**
 * Passes an edited number only when it is not empty and a code was already requested for the
 * number shown.
 */
class PhoneNumberInputFilter(private val fragment: VerifyPhonenumberFragment) : Predicate<String> {
    override fun test(number: String): Boolean = number.isNotEmpty() && fragment.mViewMode == 1
}
