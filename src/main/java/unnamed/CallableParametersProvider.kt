/*
 * Computes the reflective parameter list of a callable: receivers first, then one entry per value
 * parameter, each numbered by a shared running index. Bound callables skip the receivers because
 * their receiver is already fixed. The list is sorted only for Java annotation constructors with
 * more than one parameter, and is trimmed before it is returned.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.`KCallableImpl$_parameters$1$$special$$inlined$sortBy$1`
import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.instanceReceiverParameter
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaCallableMemberDescriptor

class CallableParametersProvider(val callable: KCallableImpl<*>) :
    () -> List<KParameter> {

    override operator fun invoke(): List<KParameter> {
        val descriptor = callable.descriptor
        val result = ArrayList<KParameter>()

        // Running position shared by all parameter kinds; each added parameter takes the current
        // value and advances it, so indices are contiguous from 0.
        var parameterIndex = 0

        // A bound callable already carries its receiver, so neither the instance nor the extension
        // receiver appears as a parameter, and its value parameters start at index 0.
        if (!callable.isBound) {
            val instanceReceiverParameter = descriptor.instanceReceiverParameter
            if (instanceReceiverParameter != null) {
                val index = parameterIndex
                parameterIndex++
                result.add(
                    KParameterImpl(
                        callable,
                        index,
                        KParameter.Kind.INSTANCE,
                        ReceiverParameterGetter(0, instanceReceiverParameter)
                    )
                )
            }

            // Example: an unbound member extension gets INSTANCE at 0, EXTENSION_RECEIVER at 1 and
            // its first value parameter at 2.
            val extensionReceiverParameter = descriptor.extensionReceiverParameter
            if (extensionReceiverParameter != null) {
                val index = parameterIndex
                parameterIndex++
                result.add(
                    KParameterImpl(
                        callable,
                        index,
                        KParameter.Kind.EXTENSION_RECEIVER,
                        ReceiverParameterGetter(1, extensionReceiverParameter)
                    )
                )
            }
        }

        // Value parameters are fetched by their position i in the descriptor, while their
        // KParameter index is offset by any receivers counted above.
        for (i in 0 until descriptor.valueParameters.size) {
            val index = parameterIndex
            parameterIndex++
            result.add(KParameterImpl(callable, index, KParameter.Kind.VALUE, ValueParameterGetter(descriptor, i)))
        }

        // Only Java annotation constructors are reordered with the sort comparator; a list with
        // zero or one entry is left alone.
        if (callable.isAnnotationConstructor && descriptor is JavaCallableMemberDescriptor && result.size > 1) {
            result.sortWith(`KCallableImpl$_parameters$1$$special$$inlined$sortBy$1`<KParameter>())
        }

        // Shrinks the backing array to the element count before the list is returned.
        result.trimToSize()
        return result
    }
}
