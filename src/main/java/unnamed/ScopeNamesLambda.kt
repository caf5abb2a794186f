/*
 * Returns the keys of the scope's b map together with its non-declared function names, as one set
 * without duplicates.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

internal class ScopeNamesLambda(private val scope: DeserializedMemberScope) : Lambda<Set<Name>>(0), Function0<Set<Name>> {
    override fun invoke(): Set<Name> {
        return this.scope.b.keys + scope.getNonDeclaredFunctionNames()
    }
}
