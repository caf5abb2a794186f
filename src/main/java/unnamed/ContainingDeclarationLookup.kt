/*
 * Maps a declaration descriptor to its containing declaration, or to null when there is none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

internal object ContainingDeclarationLookup : Function1<DeclarationDescriptor, DeclarationDescriptor?> {
    override fun invoke(it: DeclarationDescriptor) = it.containingDeclaration
}
