package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypesKt
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Returns the member scope of the reflection package in [descriptor].
 */
class ReflectionTypesScopeLambda(val descriptor: ModuleDescriptor) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Takes no arguments; the package is looked up in the captured descriptor on every call.
     */
    override fun invoke(): Any? =
            descriptor.getPackage(ReflectionTypesKt.a).memberScope
}
