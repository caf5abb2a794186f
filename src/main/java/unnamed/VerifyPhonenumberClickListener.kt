package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment

/**
 * kind 0: dial code picker; 1: send the code or check the PIN, by view mode; 2: resend the code;
 * 3: log out (the screen closes as not verified).
 */
class VerifyPhonenumberClickListener(private val kind: Int, private val fragment: VerifyPhonenumberFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.router.navigateToCountrySelectorExpectingResult(fragment, VerifyPhonenumberFragment.REQ_CODE_DIAL)
            1 -> if (fragment.mViewMode == 1) fragment.submitConfirmationCode() else fragment.sendConfirmationCode()
            2 -> fragment.sendConfirmationCode()
            3 -> {
                fragment.dismissAllowingStateLoss()
                (fragment.activity as? VerifyPhonenumberActivity)?.phoneNumberWasVerified(false)
            }
            else -> throw NullPointerException()
        }
    }
}
