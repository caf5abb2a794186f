/*
 * Supplies the getter descriptor of a reflected property.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class DefaultGetterProvider(private val getter: KPropertyImpl.Getter<*>) : () -> PropertyGetterDescriptor {
    override fun invoke(): PropertyGetterDescriptor {
        // When the property descriptor has no getter, a default getter with no annotations is
        // created from that descriptor, so the result is never null.
        return getter.property.descriptor.getter
                ?: DescriptorFactory.createDefaultGetter(this.getter.property.descriptor, Annotations.EMPTY)
    }
}
