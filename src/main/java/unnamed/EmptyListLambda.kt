/*
 * Singleton zero-argument function that returns an empty list on every call.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyListLambda : Lambda<List<Any>>(0), Function0<List<Any>> {
    override fun invoke(): List<Any> {
        return emptyList()
    }
}
