/*
 * Identity function over SimpleFunctionDescriptor: it returns its argument unchanged, for places
 * that need a Function1 but no conversion.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object SimpleFunctionDescriptorIdentity : Lambda<SimpleFunctionDescriptor>(1),
    Function1<SimpleFunctionDescriptor, SimpleFunctionDescriptor> {
    override fun invoke(descriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor = descriptor
}
