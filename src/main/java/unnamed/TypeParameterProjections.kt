/*
 * Holds a type parameter with its in and out projection types. The check asks the default Kotlin
 * type checker whether the in type is a subtype of the out type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

class TypeParameterProjections(
        val typeParameter: TypeParameterDescriptor,
        val inProjection: KotlinType,
        val outProjection: KotlinType
) {

    fun isSubtypeOfOutProjection() = KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
