/*
 * Success counterpart of DialCodesErrorHandler. The loaded list goes to the same mutableDialCodes,
 * so observers receive either this list or an empty one.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import io.reactivex.functions.Consumer

class DialCodesLoadedHandler(private val viewModel: UsherViewModel) : Consumer<List<DialCode>> {
    override fun accept(dialCodes: List<DialCode>) {
        viewModel.mutableDialCodes.postValue(dialCodes)
    }
}
