package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.experimental.migration.toContinuation

/**
 * Adapts a function taking a [Continuation] to a function taking a [kotlin.coroutines.experimental.Continuation].
 */
class ContinuationFunction1Adapter<R>(
        val function: (Continuation<R>) -> Any?
) : Function1<kotlin.coroutines.experimental.Continuation<R>, Any?> {

    /**
     * Only the continuation is converted; whatever the wrapped function returns is passed back
     * unchanged.
     */
    override fun invoke(continuation: kotlin.coroutines.experimental.Continuation<R>): Any? =
            function(continuation.toContinuation())
}
