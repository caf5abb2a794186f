package unnamed

import com.quanoria.itf.android.taxibooking.util.OldRetryWithDelay
import rx.Observable
import rx.functions.Func1
import java.util.concurrent.TimeUnit

/**
 * Retries after delayMillis while the shared count stays under maxRetries; past that the error
 * goes on.
 */
class RetryWithDelayFunc(private val outer: OldRetryWithDelay) : Func1<Throwable, Observable<*>> {
    override fun call(throwable: Throwable): Observable<*> =
            if (++outer.retryCount < outer.maxRetries) Observable.timer(outer.delayMillis.toLong(), TimeUnit.MILLISECONDS)
            else Observable.error<Any>(throwable)
}
