/*
 * Logs a failed dial code load with its language and posts nothing, so no new list arrives.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

class DialCodesErrorConsumer(private val language: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Could not load dial codes for language %s", language)
    }
}
