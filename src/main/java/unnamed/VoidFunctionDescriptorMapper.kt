/*
 * Singleton function that maps any function descriptor to null, with the result typed as Void?,
 * which admits only null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object VoidFunctionDescriptorMapper : (FunctionDescriptor) -> Void? {
    override operator fun invoke(functionDescriptor: FunctionDescriptor): Void? {
        return null
    }
}
