/*
 * Singleton function that accepts a function descriptor, ignores it and returns null every time.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object FunctionDescriptorDiscarder : (FunctionDescriptor) -> Unit? {

    override operator fun invoke(p1: FunctionDescriptor): Unit? {
        return null
    }
}
