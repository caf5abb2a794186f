/*
 * Publishes a loaded dial code list to the country selector view model. postValue allows the load
 * to finish on any thread, and an empty list is posted as it is.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel
import io.reactivex.functions.Consumer

class DialCodesConsumer(private val viewModel: CountrySelectorViewModel) : Consumer<List<DialCode>> {
    override fun accept(dialCodes: List<DialCode>) {
        viewModel.dialCodesLiveData.postValue(dialCodes)
    }
}
