/*
 * Function applied to one member scope at a time, returning the variables that scope contributes
 * under the captured name. The name is fixed per instance, so mapping it over several scopes
 * collects the same-named variables from each, looked up with the WHEN_GET_SUPER_MEMBERS location.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ContributedVariablesLambda(val name: Name) : Lambda<Collection<VariableDescriptor>>(1), Function1<MemberScope, Collection<VariableDescriptor>> {
    override fun invoke(it: MemberScope): Collection<VariableDescriptor> {
        return it.getContributedVariables(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
    }
}
