/*
 * Zero-argument function that builds the parameter's annotation list with computeAnnotations from
 * parameter.a(); nothing is cached here, so each call computes the list again.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.computeAnnotations

class ParameterAnnotationsLambda(val parameter: KParameterImpl) : Lambda<List<Annotation>>(0), Function0<List<Annotation>> {
    override fun invoke(): List<Annotation> = computeAnnotations(parameter.a())
}
