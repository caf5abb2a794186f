/*
 * Pairs a result with the annotations found for it, which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

internal data class EnhancementResult<out T>(val result: T, val enhancementAnnotations: Annotations?)
