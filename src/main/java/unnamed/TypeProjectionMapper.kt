/*
 * Adapter that renders each type projection to text through the given TypeReference's a, usable as
 * a CharSequence mapper.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class TypeProjectionMapper(
    private val typeReference: TypeReference
) : Function1<KTypeProjection, CharSequence> {

    override fun invoke(typeProjection: KTypeProjection): CharSequence {
        return typeReference.a(typeProjection)
    }
}
