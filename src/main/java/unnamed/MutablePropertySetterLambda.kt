/*
 * Each call builds a new setter object for the given mutable property.
 */
package unnamed

import kotlin.reflect.jvm.internal.KMutableProperty1Impl

class MutablePropertySetterLambda<T, V>(private val property: KMutableProperty1Impl<T, V>) : () -> Any {

    override fun invoke(): Any {
        return KMutableProperty1Impl.Setter(property)
    }
}
