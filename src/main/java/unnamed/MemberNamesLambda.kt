/*
 * Returns every function name and variable name of the owner's member scope as one set; a name
 * found in both appears once.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name

internal class MemberNamesLambda(private val owner: MemberScopeHolder) : Lambda<Set<Name>>(0), Function0<Set<Name>> {
    override fun invoke(): Set<Name> {
        val declaredNames = this.owner.memberScope.getFunctionNames()
        val nonDeclaredNames = this.owner.memberScope.getVariableNames()
        return declaredNames + nonDeclaredNames
    }
}
