/*
 * Deferred action that copies a lazy Java class descriptor under another class descriptor, passing
 * JavaResolverCache.EMPTY as the cache; each invoke calls copy again, as nothing is cached here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class LazyDescriptorCopier(
    private val descriptor: LazyJavaClassDescriptor,
    private val classDescriptor: ClassDescriptor
) : Function0<Any> {

    override fun invoke(): Any {
        return descriptor.copy(
            JavaResolverCache.EMPTY,
            classDescriptor
        )
    }
}
