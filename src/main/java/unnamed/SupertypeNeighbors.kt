/*
 * Supplies the DFS neighbors of a class: its direct supertypes whose declarations are classes,
 * each passed through settings.a, with null results dropped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

private class SupertypeNeighbors(private val settings: JvmBuiltInsSettings) : DFS.Neighbors<ClassDescriptor> {

    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        return current.getTypeConstructor().supertypes.map {
            // A supertype with no declaration, or whose declaration is not a ClassDescriptor, maps
            // to null through return@map and is filtered out.
            settings.a(it.constructor.declarationDescriptor?.original as? ClassDescriptor ?: return@map null)
        }.filterNotNull()
    }

}
