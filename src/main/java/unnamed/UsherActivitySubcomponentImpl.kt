package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment
import kotlinx.android.synthetic.main.fragment_usher_confirm_phone.*

/**
 * kind 0: result of the SMS code request (true shows PIN entry); kind 1: result of the PIN check
 * (true shows completion). A failure stays on the same step with an error on its field.
 */
class UsherActivitySubcomponentImpl(private val kind: Int, private val fragment: VerifyPhonenumberFragment) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        success ?: return
        when (kind) {
            0 -> if (success) fragment.setViewMode(1) else {
                fragment.setViewMode(0)
                fragment.editText_phone_number.error = fragment.getString(R.string.login_error_general_problem)
            }
            1 -> if (success) fragment.setViewMode(2) else {
                fragment.setViewMode(1)
                fragment.phone_confirmation_code.error = fragment.getString(R.string.usher_pin_error_incorrect)
            }
            else -> throw NullPointerException()
        }
    }
}
