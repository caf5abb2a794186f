/*
 * Answers method calls on an annotation proxy: annotationType, hashCode, toString and a
 * one-argument equals come from the constructor's values, with hashCode and toString computed
 * lazily on first use. Any other method name is looked up in the values map.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class AnnotationInvocationHandler(
        private val annotationClass: Class<*>,
        private val toStringValue: Lazy<*>,
        private val toStringProperty: KProperty<*>,
        private val hashCodeValue: Lazy<*>,
        private val hashCodeProperty: KProperty<*>,
        private val equalsFunction: EqualsFunction,
        private val values: Map<String, *>
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "annotationType" -> return annotationClass
            "hashCode" -> return hashCodeValue.value
            "toString" -> return toStringValue.value
            "equals" -> {
                // An equals call without exactly one argument is not handled here and falls
                // through to the map lookup below.
                if (args != null && args.size == 1) {
                    return equalsFunction(args.single())
                }
            }
        }
        values.takeIf { it.containsKey(method.name) }?.let { return it[method.name] }

        // Reached for any name missing from the map, for example equals called with no arguments.
        throw KotlinReflectionInternalError("Method is not supported: $method (args: ${args.orEmpty().toList()})")
    }
}
