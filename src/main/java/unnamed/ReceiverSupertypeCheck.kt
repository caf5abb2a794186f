/*
 * Returns null when a function's return type is a subtype of its receiver type, preferring the
 * dispatch receiver over the extension receiver, and returns an error message otherwise, including
 * when the function has neither receiver.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf

object ReceiverSupertypeCheck : Function1<FunctionDescriptor, String?> {
        override fun invoke(functionDescriptor: FunctionDescriptor): String? {
            val receiver = functionDescriptor.getDispatchReceiverParameter() ?: functionDescriptor.getExtensionReceiverParameter()
            return if (receiver != null && functionDescriptor.getReturnType()?.isSubtypeOf(receiver.getType()) == true) null
            else "receiver must be a supertype of the return type"
        }
}
