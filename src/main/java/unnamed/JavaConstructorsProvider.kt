/*
 * Resolves every constructor of scope.n into a descriptor, falling back to a default constructor
 * when there are none. The result then goes through the context's signature enhancement and is
 * returned as a list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope

internal class JavaConstructorsProvider(
    private val scope: LazyJavaClassMemberScope,
    private val context: LazyJavaResolverContext
) : () -> Collection<ClassConstructorDescriptor> {
    override fun invoke() = scope.n.constructors
        .map(scope::resolveConstructor)
        .let {
            // The fallback applies only to an empty list. If createDefaultConstructor returns
            // null, listOfNotNull hands an empty list to enhancement.
            context.components.signatureEnhancement.enhanceSignatures(
                context,
                if (it.isNotEmpty()) it else listOfNotNull(scope.createDefaultConstructor())
            )
        }.toList()
}
