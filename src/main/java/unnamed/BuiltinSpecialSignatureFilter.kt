/*
 * Predicate over callable members: non-function descriptors always give false, and functions give
 * whatever BuiltinMethodsWithSpecialGenericSignature.a returns, so a is only called for functions.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

private object BuiltinSpecialSignatureFilter : Function1<CallableMemberDescriptor, Boolean> {
    override fun invoke(it: CallableMemberDescriptor): Boolean {
        return it is FunctionDescriptor && BuiltinMethodsWithSpecialGenericSignature.a(it)
    }
}
