/*
 * Wraps each upper bound of the type parameter as a KTypeImpl. The Java-type supplier of each
 * bound throws through JavaTypeUnsupportedLambda whenever it is asked.
 */
package unnamed

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

class UpperBoundsLambda(val typeParameter: KTypeParameterImpl) : Function0<Collection<KTypeImpl>> {

    override fun invoke() = typeParameter.descriptor.upperBounds.map { type -> KTypeImpl(type, JavaTypeUnsupportedLambda(this)) }
}
