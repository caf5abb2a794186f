package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.ModuleByClassLoaderKt

/**
 * Resolves the runtime module for the Java class of the container that owns [data].
 */
class ModuleLambda(val data: KDeclarationContainerImpl.Data) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Takes no arguments; looks up or creates the module for the owning container's Java class.
     */
    override fun invoke(): Any? =
            ModuleByClassLoaderKt.getOrCreateModule(data.`this$0`.jClass)
}
