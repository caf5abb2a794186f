/*
 * Maps a value parameter descriptor to its KotlinType, for use wherever a function from parameter
 * to type is expected.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ValueParameterTypeMapper : Lambda<KotlinType>(1), Function1<ValueParameterDescriptor, KotlinType> {

    override fun invoke(p1: ValueParameterDescriptor) = p1.type
}
