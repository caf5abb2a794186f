package unnamed

import rx.functions.Action1
import timber.log.Timber

/**
 * Logs an error of an RxJava 1 stream and lets it end there.
 */
object OnErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
