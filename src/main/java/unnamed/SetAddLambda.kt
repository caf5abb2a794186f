package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

/**
 * Adds each received element to [set].
 */
class SetAddLambda(val set: SmartSet<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The result of add is discarded; the lambda always returns Unit.
        set.add(o)
        return Unit
    }
}
