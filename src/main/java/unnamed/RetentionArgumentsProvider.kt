/*
 * Builds the argument map for a Java retention annotation descriptor from its first argument.
 */
package unnamed

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

internal class RetentionArgumentsProvider(private val descriptor: JavaRetentionAnnotationDescriptor) : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> {
        // If the first argument cannot be mapped, the map is empty. Otherwise it holds a single
        // entry under RETENTION_ANNOTATION_VALUE, and Collections.singletonMap makes that map
        // unmodifiable.
        val retentionArgument = JavaAnnotationTargetMapper.mapJavaRetentionArgument(this.descriptor.firstArgument)
        return (if (retentionArgument != null)
            Collections.singletonMap(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE,
                    retentionArgument)
        else null) ?: emptyMap()
    }
}
