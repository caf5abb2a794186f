/*
 * On a failed load, posts an empty list so that observers of mutableDialCodes still get an answer.
 * The error itself is only logged.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class DialCodesErrorHandler(private val viewModel: UsherViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not load dial codes")
        viewModel.mutableDialCodes.postValue(emptyList())
    }
}
