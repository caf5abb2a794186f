/*
 * Maps each emitted Pair to its second component, which may be null.
 */
package unnamed

import io.reactivex.functions.Function

object PairSecondMapper : Function<kotlin.Pair<Any?, Any?>, Any?> {
    override fun apply(t: kotlin.Pair<Any?, Any?>): Any? = t.second
}
