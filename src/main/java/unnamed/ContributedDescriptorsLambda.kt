/*
 * Zero-argument function that takes the contributed descriptors of the scope's e and returns them
 * after passing them through the scope's a method.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope

class ContributedDescriptorsLambda(val scope: SubstitutingScope) : Lambda<Collection<DeclarationDescriptor>>(0), Function0<Collection<DeclarationDescriptor>> {
    override fun invoke(): Collection<DeclarationDescriptor> {
        return this.scope.a(this.scope.e.getContributedDescriptors())
    }
}
