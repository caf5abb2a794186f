/*
 * Given a callable, returns the type of its value parameter at the captured parameter's index. A
 * callable with fewer parameters makes get throw.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

private class ValueParameterTypeLookup(private val parameter: ValueParameterDescriptor) : Function1<CallableMemberDescriptor, KotlinType> {
    override fun invoke(callable: CallableMemberDescriptor): KotlinType {
        return callable.getValueParameters().get(parameter.getIndex()).getType()
    }
}
