/*
 * Predicate that tells whether a function's JVM signature is a key of
 * BuiltinMethodsWithDifferentJvmName.c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature

internal class JvmNameOverrideCheck(private val descriptor: SimpleFunctionDescriptor) : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(it: CallableMemberDescriptor): Boolean {
        // The result depends only on the descriptor captured at construction, so every argument
        // gets the same answer.
        return BuiltinMethodsWithDifferentJvmName.c.containsKey(descriptor.computeJvmSignature())
    }
}
