/*
 * Logs each Throwable through Timber.e; handler is one shared, stateless instance for Java
 * callers.
 */
package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        @JvmField
        val handler = ErrorLogger()
    }
}
