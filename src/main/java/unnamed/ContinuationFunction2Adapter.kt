package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.experimental.migration.toContinuation

/**
 * Adapts a function taking a [Continuation] as its second parameter to a function taking a
 * [kotlin.coroutines.experimental.Continuation] there.
 */
class ContinuationFunction2Adapter<T1, R>(
        val function: (T1, Continuation<R>) -> Any?
) : Function2<T1, kotlin.coroutines.experimental.Continuation<R>, Any?> {

    /**
     * Only the continuation is converted; p1 and the function's result pass through unchanged.
     */
    override fun invoke(p1: T1, continuation: kotlin.coroutines.experimental.Continuation<R>): Any? =
            function(p1, continuation.toContinuation())
}
