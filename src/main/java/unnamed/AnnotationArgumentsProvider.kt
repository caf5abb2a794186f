/*
 * Builds a map from annotation argument names to constant values for a Java annotation descriptor,
 * computed only when the object is invoked as a zero-argument function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class AnnotationArgumentsProvider(val descriptor: LazyJavaAnnotationDescriptor) :
    () -> Map<Name, ConstantValue<*>?> {

    override operator fun invoke(): Map<Name, ConstantValue<*>?> {
        return descriptor.h.arguments.mapNotNull { argument ->
            val name = argument.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
            val value = descriptor.a(argument)
            // Arguments whose value is null are dropped by mapNotNull, so the map never holds a
            // null value despite its type; if two arguments share a name, toMap keeps the later
            // one.
            value?.let { name to value }
        }.toMap()
    }
}
