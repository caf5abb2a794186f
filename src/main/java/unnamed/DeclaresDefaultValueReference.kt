/*
 * Wraps ValueParameterDescriptor.declaresDefaultValue as a one-argument function reference. It can
 * be passed as a Boolean predicate over parameters and still reports its name, owner class and JVM
 * signature for reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

internal class DeclaresDefaultValueReference : FunctionReference(1), Function1<ValueParameterDescriptor, Boolean> {
    override fun invoke(descriptor: ValueParameterDescriptor): Boolean {
        return descriptor.declaresDefaultValue()
    }

    override fun getName(): String {
        return "declaresDefaultValue"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ValueParameterDescriptor::class.java)
    }

    /**
     * The descriptor means a method with no parameters that returns a boolean (Z).
     */
    override fun getSignature(): String {
        return "declaresDefaultValue()Z"
    }

    companion object {
        val instance: DeclaresDefaultValueReference = DeclaresDefaultValueReference()
    }
}
