package unnamed

import java.util.LinkedHashSet

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.retainMostSpecificInEachOverridableGroup

/**
 * Resolves the visible functions declared under a name, keeps the most specific one of each
 * overridable group, adds the non-declared ones and returns them with enhanced signatures.
 */
class DeclaredMethodsResolver(
    private val scope: LazyJavaScope
) : Function1<Name, Any> {

    override fun invoke(name: Name): Any {
        // A LinkedHashSet keeps declaration order and drops duplicate descriptors.
        val result = LinkedHashSet<JavaMethodDescriptor>()

        scope.declaredMemberIndex().findMethodsByName(name).forEach { javaMethod ->
            val descriptor = scope.resolveMethodToFunctionDescriptor(method = javaMethod)

            // Methods that fail this check are neither recorded in the resolver cache nor
            // returned.
            if (scope.isVisibleAsFunction(functionDescriptor = descriptor)) {
                val context = scope.c.components.javaResolverCache

                context.recordMethod(javaMethod, descriptor)
                result.add(descriptor)
            }
        }

        // Pruning runs before non-declared functions are added, so only the declared ones are
        // reduced.
        retainMostSpecificInEachOverridableGroup(result)

        scope.computeNonDeclaredFunctions(result, name)

        return scope.c.components.signatureEnhancement.enhanceSignatures(
            c = scope.c,
            members = result
        ).toList()
    }
}
