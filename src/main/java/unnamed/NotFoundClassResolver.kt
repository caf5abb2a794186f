/*
 * Resolves a class id index to a descriptor for a class that could not be found, supplying a type
 * argument count for each nesting level. The counts come from walking the proto type through its
 * outer types, and the number of levels from walking the class id chain; the shorter count list is
 * padded with zeros.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getClassId

class NotFoundClassResolver(
    val typeDeserializer: TypeDeserializer,
    val protoType: ProtoBuf.Type
) : (Int) -> ClassDescriptor {

    override operator fun invoke(variableName: Int): ClassDescriptor {
        val classId: ClassId = typeDeserializer.d.nameResolver.getClassId(variableName)
        // Walks from the proto type through its outer types, collecting each level's argument
        // count, starting from the innermost type.
        val arity = generateSequence(protoType, OuterTypeGetter(this))
            .map<ProtoBuf.Type, Int>(ArgumentCountGetter)
            .toMutableList()
        // Counts the chain generated from the class id by OuterClassIdGetter, the class id itself
        // included.
        val packageCount = generateSequence(classId, OuterClassIdGetter).count()

        // Pad with zeros up to the length of the class id chain
        while (arity.size < packageCount) {
            // Example: counts [2] with a chain of 3 become [2, 0, 0]; a list already at least as
            // long as the chain is left as is.
            arity.add(0)
        }

        return typeDeserializer.d.components.notFoundClasses.getClass(classId, arity)
    }
}
