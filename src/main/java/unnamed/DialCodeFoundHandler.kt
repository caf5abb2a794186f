/*
 * Passes each emitted dial code straight to UsherViewModel.setDialCode; no filtering or checking
 * happens here.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import io.reactivex.functions.Consumer

class DialCodeFoundHandler(private val viewModel: UsherViewModel) : Consumer<DialCode> {
    override fun accept(dialCode: DialCode) {
        viewModel.setDialCode(dialCode)
    }
}
