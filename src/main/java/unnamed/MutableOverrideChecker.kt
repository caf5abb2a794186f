/*
 * Tests whether an overridden callable member is a plain declaration whose containing class the
 * settings' h object reports as mutable.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MutableOverrideChecker(val settings: JvmBuiltInsSettings) : Lambda<Boolean>(1), Function1<CallableMemberDescriptor, Boolean> {
    /**
     * Because && short-circuits, the cast to ClassDescriptor and the mutability lookup run only
     * for members of kind DECLARATION, so fake overrides, delegations and synthesized members
     * return false without being inspected.
     */
    override fun invoke(overridden: CallableMemberDescriptor) =
            overridden.kind == CallableMemberDescriptor.Kind.DECLARATION &&
            settings.h.isMutable(overridden.containingDeclaration as ClassDescriptor)
}
