/*
 * Stateless function mapping a callable descriptor to its return type; it throws
 * NullPointerException when the descriptor's return type is null.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ReturnTypeExtractor : Function1<CallableMemberDescriptor, KotlinType> {

    override fun invoke(callableMemberDescriptor: CallableMemberDescriptor): KotlinType {
        return callableMemberDescriptor.returnType!!
    }
}
