/*
 * Each call returns the built-in Any type from the module descriptor of the given JVM built-ins
 * settings.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class AnyTypeProvider(private val settings: JvmBuiltInsSettings) : () -> SimpleType {

    override fun invoke(): SimpleType = settings.moduleDescriptor.builtIns.anyType
}
