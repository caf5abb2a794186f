/*
 * Each call asks the given lazy Java scope for its function names, filtered to the FUNCTIONS
 * descriptor kind and with null as the second argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

internal class FunctionNamesProvider(private val scope: LazyJavaScope) : () -> Set<Name> {

    override fun invoke(): Set<Name> = scope.computeFunctionNames(DescriptorKindFilter.FUNCTIONS, null)
}
