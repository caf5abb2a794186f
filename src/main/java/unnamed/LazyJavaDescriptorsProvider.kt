/*
 * Computes every descriptor in the lazy Java scope, as a deferred function. It passes the filters
 * that accept all kinds and all names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class LazyJavaDescriptorsProvider(val scope: LazyJavaScope) : Function0<Collection<DeclarationDescriptor>> {
  override fun invoke(): Collection<DeclarationDescriptor> {
    return scope.computeDescriptors(DescriptorKindFilter.ALL, MemberScope.ALL_NAME_FILTER)
  }
}
