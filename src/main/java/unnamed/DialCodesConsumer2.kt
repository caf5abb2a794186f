/*
 * Stores a received dial-code list in the registration view model, selects its first entry (null
 * when the list is empty) and publishes display labels for the list.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import io.reactivex.functions.Consumer

class DialCodesConsumer2(private val viewModel: RegistrationViewModel) : Consumer<List<DialCode>> {
    override fun accept(dialCodes: List<DialCode>) {
        viewModel.currentSelectedDialCode = dialCodes.firstOrNull()
        viewModel.currentDialCodeList = dialCodes
        // The second and third components form labels, so code "+1" with name "X" gives "X (+1)".
        viewModel._formattedDialCodes.postValue(dialCodes.map { (_, dialCode, countryName) -> "$countryName ($dialCode)" })
    }
}
