/*
 * Fetches the parameter at the stored index only when invoked, so an out-of-range index throws
 * then, not at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class ValueParameterGetter(private val descriptor: CallableMemberDescriptor, private val index: Int) : Function0<ValueParameterDescriptor> {

    override fun invoke() = descriptor.valueParameters[index]
}
