/*
 * Loads annotations for a deserialized property. The delegate flag chooses between its delegate
 * field and its backing field. Loading goes through the annotation loader of the deserializer's
 * components.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class PropertyAnnotationsComputer(
        private val deserializer: MemberDeserializer,
        private val delegate: Boolean,
        private val proto: ProtoBuf.Property) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        // The container comes from a applied to b's containing declaration. When it is null, the
        // result is an empty list instead of null.
        val container = deserializer.a(deserializer.b.containingDeclaration)
        return (if (container != null) {
            // True loads delegate field annotations and false loads backing field annotations.
            // Either result is turned into a List.
            if (this.delegate) {
                deserializer.b.components.annotationAndConstantLoader
                        .loadPropertyDelegateFieldAnnotations(container, this.proto)
            } else {
                deserializer.b.components.annotationAndConstantLoader
                        .loadPropertyBackingFieldAnnotations(container, this.proto)
            }.toList()
        } else {
            null
        }) ?: emptyList()
    }
}
