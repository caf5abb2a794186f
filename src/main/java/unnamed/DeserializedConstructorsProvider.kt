/*
 * Zero-argument function object that asks the wrapped deserialized class descriptor to compute its
 * constructors and returns that collection as is.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

internal class DeserializedConstructorsProvider(
    private val descriptor: DeserializedClassDescriptor
) : () -> Collection<ConstructorDescriptor> {
    override fun invoke(): Collection<ConstructorDescriptor> {
        return descriptor.computeConstructors()
    }
}
