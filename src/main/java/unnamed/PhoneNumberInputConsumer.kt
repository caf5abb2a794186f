package unnamed

import io.reactivex.functions.Consumer
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment

/**
 * An edited number goes back to number entry, so a new code can be requested for it.
 */
class PhoneNumberInputConsumer(private val fragment: VerifyPhonenumberFragment) : Consumer<String> {
    override fun accept(number: String) {
        fragment.setViewMode(0)
    }
}
