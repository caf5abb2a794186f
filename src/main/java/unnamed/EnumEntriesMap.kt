/*
 * Function object that takes the fields of scope.n, keeps only those flagged isEnumEntry, and keys
 * them by name. If two fields share a name, the later one wins.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.name.Name

internal class EnumEntriesMap(private val scope: LazyJavaClassMemberScope) :
    (() -> Map<Name, JavaField>) {
    override fun invoke() =
        scope.n.fields
            .filter(JavaField::isEnumEntry)
            .associateBy { it.name }
}
