/*
 * Stateless adapter that passes a callable member descriptor to
 * BuiltinMethodsWithSpecialGenericSignature.a and returns its result unchanged, so that lookup can
 * be used as a one-argument function.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object SpecialSignatureLookup : Function1<CallableMemberDescriptor, Any> {

    override fun invoke(callableMemberDescriptor: CallableMemberDescriptor): Any {
        return BuiltinMethodsWithSpecialGenericSignature.a(callableMemberDescriptor)
    }
}
