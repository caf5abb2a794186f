/*
 * Produces the invariant Array<String> type for a module, taking the array type from the module's
 * built-ins and the String element type from the built-ins given at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

class StringArrayTypeProvider(val builtIns: KotlinBuiltIns)
        : (ModuleDescriptor) -> SimpleType {

    override operator fun invoke(module: ModuleDescriptor): SimpleType {
        return module.builtIns.getArrayType(Variance.INVARIANT, builtIns.stringType)
    }
}
