/*
 * Collects the properties with a given name in a lazy Java scope. A matching declared field that
 * is not an enum entry comes first, then computeNonDeclaredProperties works on the same list.
 * Outside annotation classes, the list then goes through signature enhancement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

internal class LazyJavaPropertyLookup(private val scope: LazyJavaScope) : Function1<Name, Collection<PropertyDescriptor>> {
    override fun invoke(name: Name): Collection<PropertyDescriptor> {
        val result = mutableListOf<PropertyDescriptor>()

        // When no field has this name, only the non-declared properties end up in the list.
        scope.declaredMemberIndex.invoke().findFieldByName(name)?.let { field ->
            if (!field.isEnumEntry) {
                result.add(scope.b(field))
            }
        }

        scope.computeNonDeclaredProperties(name, result)

        // Annotation classes get the collected descriptors unchanged, without enhancement.
        return if (DescriptorUtils.isAnnotationClass(scope.ownerDescriptor)) {
            result.toList()
        } else scope.c.components.signatureEnhancement.enhanceSignatures(scope.c, result).toList()

    }
}
