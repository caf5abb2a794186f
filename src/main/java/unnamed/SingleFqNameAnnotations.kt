/*
 * Annotations set that finds one annotation by fully qualified name, yet yields nothing when
 * iterated.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(private val fqNameToMatch: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
            if (fqName == fqNameToMatch) EmptyAnnotationDescriptor
            else null

    /**
     * It reports non-empty although iteration is empty, so callers that only iterate see no
     * annotations.
     */
    override fun isEmpty() = false

    override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()
}
