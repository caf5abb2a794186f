package unnamed

import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment

/**
 * Takes the dial code the shared view model holds as the selected one and shows it.
 */
class CurrentDialCodeObserver(private val fragment: VerifyPhonenumberFragment) : Observer<DialCode> {
    override fun onChanged(dialCode: DialCode?) {
        dialCode ?: return
        fragment.selectedDialCode = dialCode
        fragment.showDialCode(dialCode.regionCode?.toLowerCase() ?: "no", dialCode.formattedCode ?: "47")
    }
}
