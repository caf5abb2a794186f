/*
 * Turns a Java class into a Name from its simple name, or into null when that simple name is not a
 * valid identifier.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name

object ClassSimpleNameToName : Lambda<Name?>(1), Function1<Class<*>, Name?> {
    override fun invoke(c: Class<*>): Name? {
        val simpleName = c.simpleName
        return if (Name.isValidIdentifier(simpleName)) Name.identifier(simpleName) else null
    }
}
