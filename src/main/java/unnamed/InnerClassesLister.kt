/*
 * Lists a class's inner classes as KClassImpl instances, skipping enum entries and any descriptor
 * that has no Java class, and keeps the order in which the descriptor scope returns them.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

class InnerClassesLister(private val data: KClassImpl<*>.Data) : Function0<MutableCollection<KClassImpl<*>>> {
    override fun invoke(): MutableCollection<KClassImpl<*>> = data.descriptor.getUnsubstitutedInnerClassesScope().getContributedDescriptors().filterNot { DescriptorUtils.isEnumEntry(it) }
            .mapNotNull { descriptor -> (descriptor as ClassDescriptor).toJavaClass()?.let { KClassImpl(it) } }.toMutableList()
}
