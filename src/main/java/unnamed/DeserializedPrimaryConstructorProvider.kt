/*
 * Zero-argument function object that asks the wrapped deserialized class descriptor to compute its
 * primary constructor, returning null when the descriptor yields none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

internal class DeserializedPrimaryConstructorProvider(
    private val descriptor: DeserializedClassDescriptor
) : () -> ConstructorDescriptor? {
    override fun invoke(): ConstructorDescriptor? {
        return descriptor.computePrimaryConstructor()
    }
}
