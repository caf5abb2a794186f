/*
 * Deferred factory that builds a setter for the given mutable two-receiver property on each
 * invoke; no setter is kept between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.KMutableProperty2Impl

class MutablePropertySetterFactory(
    private val property: KMutableProperty2Impl<*, *, *>
) : Function0<Any> {

    override fun invoke(): Any {
        return KMutableProperty2Impl.Setter(property = property)
    }
}
