/*
 * Computes the callable descriptor's annotations each time the function is invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.computeAnnotations

class AnnotationsLambda(private val impl: KCallableImpl<*>) : Function0<List<Any>> {

    override fun invoke() = impl.descriptor.computeAnnotations()
}
