/*
 * Lets a three-argument function written against the current Continuation type be called with an
 * experimental Continuation: the third argument is converted before delegating, and the function's
 * result is returned unchanged.
 */
package unnamed

import kotlin.coroutines.experimental.migration.toContinuation
import kotlin.jvm.functions.Function3

class Function3Adapter<T1, T2, R>(
    val function: Function3<T1, T2, kotlin.coroutines.Continuation<R>, Any?>
) : Function3<T1, T2, kotlin.coroutines.experimental.Continuation<R>, Any?> {

    override fun invoke(p1: T1, p2: T2, p3: kotlin.coroutines.experimental.Continuation<R>): Any? {
        return function.invoke(p1, p2, p3.toContinuation())
    }
}
